/*
 * Handles a confirmation dialog for marking a parcel on an activity card as collected. The
 * positive button shows the fragment state, asks the view model to mark the parcel using the
 * card's tableId, closes the dialog and logs the card event with action "mark as collected". The
 * negative button only dismisses.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.app.Dialog
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import java.util.Locale

/**
 * "Mark as collected" parcel dialog: the positive button collects the parcel,
 * the negative one only closes the dialog.
 */
class MarkParcelCollectedListener(
    private val fragment: ActivityFeedBasicFragment,
    private val ui: ActivityFeedUI,
) : AlertDialogButtonClickListener {

    override fun onNegativeClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onPositiveClick(dialog: Dialog) {
        fragment.showError(null, true)
        fragment.activityFeedViewModel.markParcelCollected(ui.tableId)
        dialog.dismiss()
        fragment.logActivityCardEvent(
            ui.cardType.toString().lowercase(Locale.getDefault()),
            ui.statusText?.lowercase(Locale.getDefault()),
            "mark as collected"
        )
    }
}
