/*
 * Click listener that closes the dialog it was given whenever its view is tapped, whatever branch
 * number it was created with.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog

// every branch dismisses the dialog
class DialogDismissClickListener(dialog: AlertDialog, private val branch: Int) :
        View.OnClickListener {
    /**
     * Kept as the base Dialog type, since dismiss is the only call made on it.
     */
    private val dialog: Dialog = dialog

    override fun onClick(p0: View?) {
        when (branch) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
