/*
 * Handles a confirmation dialog for an invite on an activity card. The positive button sets the
 * fragment's isSlideShowShown flag, shows the fragment state, and calls requestVisitorDetails with
 * the visitor id and the card's gathering id. It then closes the dialog and logs two events: a
 * card event with action "cancel invite" and an app-level analytics event.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.app.Dialog
import com.selrivo.user.app.AppController
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import java.util.Locale

/**
 * Confirmation for cancelling an invite: the positive button cancels it,
 * the negative one only closes the dialog.
 */
class CancelInviteListener(
    private val fragment: ActivityFeedBasicFragment,
    private val visitorId: String,
    private val ui: ActivityFeedUI,
) : AlertDialogButtonClickListener {

    override fun onNegativeClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onPositiveClick(dialog: Dialog) {
        // This flag is the only step that differs from CancelVisitorConfirmListener's positive
        // path, apart from the logged action text.
        fragment.isSlideShowShown = true
        fragment.showError(null, true)
        fragment.activityFeedViewModel.requestVisitorDetails(visitorId, ui.gatheringId)
        dialog.dismiss()
        fragment.logActivityCardEvent(
            ui.cardType.toString().lowercase(Locale.getDefault()),
            ui.statusText?.lowercase(Locale.getDefault()),
            "cancel invite"
        )
        AppController.getInstance().logEvent("mg_clicked_visitor_cancel", "visitor_item", "mg_visitorsPage")
    }
}
