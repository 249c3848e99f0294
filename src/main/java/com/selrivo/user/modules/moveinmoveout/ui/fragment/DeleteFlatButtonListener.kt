/*
 * Handles the two buttons of the delete-flat alert shown from MoveOutPopupFragment: positive only
 * closes the alert, while negative closes the popup, requests a refresh, runs a DispatchRunnable
 * with the flat id and code 12 on the executor, then logs a "delete flat" event.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.app.Dialog
import com.selrivo.user.common.ui.viewmodel.DispatchRunnable
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener

class DeleteFlatButtonListener(private val fragment: MoveOutPopupFragment) :
    AlertDialogButtonClickListener {
    override fun onPositiveClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onNegativeClick(dialog: Dialog) {
        fragment.dismiss()
        fragment.viewModelActivity.requestRefresh()
        fragment.viewModelActivity.executor.execute(DispatchRunnable(fragment.flatId!!, 12))
        dialog.dismiss()
        fragment.logEvent("delete flat", CommonUtility.toEventLabel("done"))
    }
}
