/*
 * Cancelling the dialog finishes the host activity and then dismisses the dialog.
 */
package com.selrivo.user.modules.helpservices.ui

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

class FinishOnCancelListener(private val activity: FragmentActivity):
        DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        activity.finish()
        dialog.dismiss()
    }

}
