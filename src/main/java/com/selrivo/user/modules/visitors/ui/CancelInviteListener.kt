/*
 * Handles the confirm dialog for cancelling a visitor invite. The positive button only closes the
 * dialog. The negative button does the work, in this order: it marks an edit as pending on the
 * visitor profile fragment, shows the loader, asks the view model to update the visitor by label
 * and gathering id, closes the dialog, and reports the tap to analytics.
 */
package com.selrivo.user.modules.visitors.ui

import android.app.Dialog
import com.lyokone.location.SharedHelpers
import com.selrivo.user.app.AppController
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.modules.visitors.ui.VisitorProfileFragment.ButtonClickHandler
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import java.util.Locale

class CancelInviteListener(
    private val handler: ButtonClickHandler,
    private val label: String,
    private val ui: ActivityFeedUI
) : AlertDialogButtonClickListener {

    override fun onPositiveClick(mDialog: Dialog) {
        mDialog.dismiss()
    }

    override fun onNegativeClick(mDialog: Dialog) {
        // Set before updateVisitor runs, so the flag is already true for anything that request
        // leads to.
        handler.fragment.editPending = true
        VisitorProfileFragment.showLoader(handler.fragment)
        handler.fragment.visitorProfileViewModel.updateVisitor(label, ui.gatheringId)
        mDialog.dismiss()
        // A null statusText stays null here rather than being lowercased; the action name is
        // "cancel invite".
        VisitorProfileFragment.trackActivityFeedEvent(handler.fragment, SharedHelpers.cardTypeName(ui), ui.statusText?.lowercase(Locale.getDefault()), "cancel invite")
        AppController.getInstance().logEvent("mg_clicked_visitor_cancel", "visitor_item", "mg_visitorsPage")
    }
}
