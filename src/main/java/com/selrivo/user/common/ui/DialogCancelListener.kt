/*
 * Reacts to a dialog being cancelled, for example by the back key or a touch outside it, by
 * dispatching on type, which fixes the target's class. Type 0 finishes the CommonBaseActivity,
 * type 3 dismisses the dialog and runs handleBackNavigation, and types 1, 2 and any other value
 * dismiss it and call cancelFileChooser.
 */
package com.selrivo.user.common.ui

import android.content.DialogInterface

class DialogCancelListener(val type: Int, val target: Any) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        when (type) {
            0 -> {
                val activity = target as CommonBaseActivity
                // The activity is told to finish before the dialog is dismissed.
                activity.finish()
                dialog.dismiss()
            }
            1 -> {
                val fragment = target as CommonWebViewFragment
                dialog.dismiss()
                fragment.cancelFileChooser()
            }
            2 -> {
                val activity = target as CustomPartnerWebviewActivity
                dialog.dismiss()
                activity.cancelFileChooser()
            }
            3 -> {
                val activity = target as CustomWebviewActivity
                dialog.dismiss()
                activity.handleBackNavigation()
            }
            else -> {
                val activity = target as GenericPartnerWebviewActivity
                dialog.dismiss()
                activity.cancelFileChooser()
            }
        }
    }
}
