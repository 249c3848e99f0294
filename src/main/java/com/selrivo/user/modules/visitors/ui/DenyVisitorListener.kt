/*
 * Handles the confirm dialog for denying a visitor. The positive button only closes the dialog.
 * The negative button shows the loader, sends a validate request through the view model, closes
 * the dialog, and tracks a "deny" action. Unlike the other dialog listeners, it makes no
 * AppController log call.
 */
package com.selrivo.user.modules.visitors.ui

import android.app.Dialog
import com.lyokone.location.SharedHelpers
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.modules.visitors.ui.VisitorProfileFragment.ButtonClickHandler
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import java.util.Locale

class DenyVisitorListener(
    private val handler: ButtonClickHandler,
    private val ui: ActivityFeedUI
) : AlertDialogButtonClickListener {

    override fun onPositiveClick(mDialog: Dialog) {
        mDialog.dismiss()
    }

    override fun onNegativeClick(mDialog: Dialog) {
        VisitorProfileFragment.showLoader(handler.fragment)
        // The reply URL comes from the card's preApproveData and the id from validationId; "D" and
        // the caller name are fixed literals.
        handler.fragment.visitorProfileViewModel.validateVisitor(
            ui.preApproveData.replyToUrl, ui.validationId, "D", "ActivityFeedFragment"
        )
        mDialog.dismiss()
        VisitorProfileFragment.trackActivityFeedEvent(handler.fragment, SharedHelpers.cardTypeName(ui), ui.statusText?.lowercase(Locale.getDefault()), "deny")
    }
}
