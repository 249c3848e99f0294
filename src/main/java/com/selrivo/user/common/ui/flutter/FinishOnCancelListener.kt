/*
 * Cancelling the dialog finishes the given activity, then dismisses the dialog.
 */
package com.selrivo.user.common.ui.flutter

import android.content.DialogInterface

class FinishOnCancelListener(private val activity: BaseFlutterActivity):
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        activity.finish()
        dialog.dismiss()
    }
}
