/*
 * Handles key presses on a dialog of the document screen, giving the back key the same
 * close-or-confirm choice as the back control in DocumentFragmentClickListener.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.content.DialogInterface
import android.view.KeyEvent
import com.selrivo.user.R

class DocumentFragmentKeyListener(
    private val fragment: DocumentFragment
) : DialogInterface.OnKeyListener {
    /**
     * Returning true consumes the key. Any key other than a back press-down is therefore
     * passed on unhandled.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            // With nothing to lose, the screen closes and the key is consumed.
            return if (fragment.hasNoChanges()) {
                fragment.closeScreen()
                true
            } else {
                fragment.showConfirmationDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.confirm_go_back_title),
                    fragment.getString(R.string.confirm_go_back_description),
                    "Go Back",
                    "Cancel",
                    DocumentFragmentDismissListener(fragment)
                )
                // Once the confirmation is shown, false is returned, so this back press is not
                // consumed here, unlike the direct close above.
                false
            }
        }
        return false
    }
}
