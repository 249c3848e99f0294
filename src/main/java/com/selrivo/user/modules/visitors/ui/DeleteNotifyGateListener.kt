/*
 * Handles the confirm dialog for deleting a notify-gate entry. The positive button only closes the
 * dialog. The negative button shows the loader, cancels the pre-approval named by label through
 * the view model, closes the dialog, and records the tap.
 */
package com.selrivo.user.modules.visitors.ui

import android.app.Dialog
import com.lyokone.location.SharedHelpers
import com.selrivo.user.app.AppController
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.modules.visitors.ui.VisitorProfileFragment.ButtonClickHandler
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import java.util.Locale

class DeleteNotifyGateListener(
    private val handler: ButtonClickHandler,
    private val label: String,
    private val ui: ActivityFeedUI
) : AlertDialogButtonClickListener {

    override fun onPositiveClick(mDialog: Dialog) {
        mDialog.dismiss()
    }

    override fun onNegativeClick(mDialog: Dialog) {
        VisitorProfileFragment.showLoader(handler.fragment)
        // Only the label identifies the pre-approval; the second argument is passed as null and no
        // gathering id is used.
        handler.fragment.visitorProfileViewModel.cancelPreApproval(label, null)
        mDialog.dismiss()
        VisitorProfileFragment.trackActivityFeedEvent(handler.fragment, SharedHelpers.cardTypeName(ui), ui.statusText?.lowercase(Locale.getDefault()), "cancel")
        // Logged under its own notify-gate event and page names, not the visitor-cancel event.
        AppController.getInstance().logEvent("mg_clicked_delete_notify_gate_history", "notifygate", "mg_notifyGateHistoryPage")
    }
}
