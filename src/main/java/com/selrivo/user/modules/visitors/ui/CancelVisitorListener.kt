/*
 * Handles the confirm dialog for cancelling a visitor. The positive button only closes the dialog.
 * The negative button shows the loader, requests a visitor update by label and gathering id,
 * closes the dialog, and logs the tap.
 */
package com.selrivo.user.modules.visitors.ui

import android.app.Dialog
import com.lyokone.location.SharedHelpers
import com.selrivo.user.app.AppController
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.modules.visitors.ui.VisitorProfileFragment.ButtonClickHandler
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import java.util.Locale

class CancelVisitorListener(
    private val handler: ButtonClickHandler,
    private val label: String,
    private val ui: ActivityFeedUI
) : AlertDialogButtonClickListener {

    override fun onPositiveClick(mDialog: Dialog) {
        mDialog.dismiss()
    }

    override fun onNegativeClick(mDialog: Dialog) {
        // Same steps as the invite-cancel listener, except editPending is left alone and the
        // tracked action is "cancel".
        VisitorProfileFragment.showLoader(handler.fragment)
        handler.fragment.visitorProfileViewModel.updateVisitor(label, ui.gatheringId)
        mDialog.dismiss()
        VisitorProfileFragment.trackActivityFeedEvent(handler.fragment, SharedHelpers.cardTypeName(ui), ui.statusText?.lowercase(Locale.getDefault()), "cancel")
        AppController.getInstance().logEvent("mg_clicked_visitor_cancel", "visitor_item", "mg_visitorsPage")
    }
}
