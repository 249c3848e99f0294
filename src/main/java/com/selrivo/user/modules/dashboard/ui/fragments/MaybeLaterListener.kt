/*
 * Handles a maybe-later dialog. Positive only closes it. Negative calls showError(null, true),
 * asks the view model to send a notification for the card and society, and then closes the dialog.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.app.Dialog
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener

class MaybeLaterListener(
    private val fragment: ActivityFeedBasicFragment,
    private val ui: ActivityFeedUI
) : AlertDialogButtonClickListener {
    override fun onPositiveClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onNegativeClick(dialog: Dialog) {
        fragment.showError(null, true)
        fragment.activityFeedViewModel.sendNotification(
            ui.cardId,
            ui.societyId
        )
        dialog.dismiss()
    }
}
