package com.selrivo.user.modules.dashboard.ui.fragments

import android.app.Dialog
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import java.util.Locale

/**
 * Cancel dialog for a visitor: the positive button sends status "K" for the visitor,
 * the negative one only closes the dialog.
 */
class CancelVisitorNotifyListener(
    private val fragment: ActivityFeedBasicFragment,
    private val visitorId: String,
    private val ui: ActivityFeedUI,
) : AlertDialogButtonClickListener {

    override fun onNegativeClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onPositiveClick(dialog: Dialog) {
        fragment.showError(null, true)
        // Unlike the confirm listener, this goes through updateNotifyGate with the fixed status
        // "K" rather than updateVisitor. No AppController click event is logged afterwards.
        fragment.activityFeedViewModel.sendGateRequest(visitorId, "K")
        dialog.dismiss()
        fragment.logActivityCardEvent(
            ui.cardType.toString().lowercase(Locale.getDefault()),
            ui.statusText?.lowercase(Locale.getDefault()),
            "cancel"
        )
    }
}
