/*
 * Handles a confirmation dialog for cancelling a visitor from an activity card. The positive
 * button makes the same view model call and the same app-level analytics event as
 * CancelInviteListener. It leaves isSlideShowShown untouched and logs the card action as "cancel".
 * The negative button only dismisses.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.app.Dialog
import com.selrivo.user.app.AppController
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import java.util.Locale

/**
 * Confirmation for cancelling a visitor: the positive button cancels it,
 * the negative one only closes the dialog.
 */
class CancelVisitorConfirmListener(
    private val fragment: ActivityFeedBasicFragment,
    private val visitorId: String,
    private val ui: ActivityFeedUI,
) : AlertDialogButtonClickListener {

    override fun onNegativeClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onPositiveClick(dialog: Dialog) {
        fragment.showError(null, true)
        fragment.activityFeedViewModel.requestVisitorDetails(visitorId, ui.gatheringId)
        dialog.dismiss()
        // Card type and status are lowercased with the device locale, and a null statusText stays
        // null rather than becoming a string.
        fragment.logActivityCardEvent(
            ui.cardType.toString().lowercase(Locale.getDefault()),
            ui.statusText?.lowercase(Locale.getDefault()),
            "cancel"
        )
        AppController.getInstance().logEvent("mg_clicked_visitor_cancel", "visitor_item", "mg_visitorsPage")
    }
}
