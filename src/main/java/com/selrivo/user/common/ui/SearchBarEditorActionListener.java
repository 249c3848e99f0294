/*
 * Handles the keyboard's action key on the search input. The search action hides the action bar
 * and submits the current text through the callback, just like the submit button in
 * SearchBarClickListener.
 */
package com.selrivo.user.common.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

public final class SearchBarEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchBarHandler handler;

    public SearchBarEditorActionListener(SearchBarHandler searchBarHandler) {
        this.handler = searchBarHandler;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
        boolean z;
        SearchBarHandler searchBarHandler = this.handler;
        // 3 is EditorInfo.IME_ACTION_SEARCH. Returning true consumes it, while any other action
        // returns false so the system's default handling runs.
        if (i2 == 3) {
            ActionBar actionBar = searchBarHandler.actionBar;
            if (actionBar != null) {
                actionBar.hide();
            }
            SearchBarHandler.SearchBarCallBack searchBarCallBack = searchBarHandler.callback;
            if (searchBarCallBack != null) {
                // Null text is submitted as an empty string.
                searchBarCallBack.onSearchSubmitted(searchBarHandler.binding.searchInput.getText() == null ? "" : searchBarHandler.binding.searchInput.getText().toString());
            }
            z = true;
        } else {
            searchBarHandler.getClass();
            z = false;
        }
        return z;
    }
}
