/*
 * Saves the trimmed query as a recent search keyword when Enter or the Done action fires and the
 * query has at least three non-space characters.
 */
package com.selrivo.user.modules.search.views.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class SearchEditorActionListener(private val activity: GlobalSearchActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (((event?.keyCode == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) &&
            v.text.trim().length >= 3
        ) {
            activity.viewModel.saveRecentSearchKeyword(v.text.trim().toString())
        }
        // Returning false lets the default editor action handling still run.
        return false
    }

}
