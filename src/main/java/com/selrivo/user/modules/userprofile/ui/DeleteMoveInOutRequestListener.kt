/*
 * Dialog callbacks for the settings screen: the positive button only dismisses, while the negative
 * one shows the activity's progress bar, queues a ServiceCallRunnable on its view model executor,
 * then dismisses.
 */
package com.selrivo.user.modules.userprofile.ui

import android.app.Dialog
import com.selrivo.user.modules.apartment.ui.viewmodel.ServiceCallRunnable
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener

class DeleteMoveInOutRequestListener(val activity: SettingDetailActivity) :
    AlertDialogButtonClickListener {
    override fun onPositiveClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onNegativeClick(dialog: Dialog) {
        activity.showProgressBar(null, true)
        // selectedFlat must be set before this runs, or the !! reads throw.
        activity.viewModel.executor.execute(
            ServiceCallRunnable(
                2,
                "",
                activity.selectedFlat!!.tempFlatId,
                activity.selectedFlat!!.moveInId
            )
        )
        dialog.dismiss()
    }
}
