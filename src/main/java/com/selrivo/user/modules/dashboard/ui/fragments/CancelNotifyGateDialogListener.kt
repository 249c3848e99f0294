/*
 * Handles the buttons of an alert dialog for a feed card. The positive button only closes the
 * dialog. The negative button sends a gate request for notifyGateId through the fragment's feed
 * view model, then records a "cancel" metric and an analytics event.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.app.Dialog
import com.selrivo.user.app.AppController
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import java.util.Locale

class CancelNotifyGateDialogListener(
    private val fragment: ActivityFeedBasicFragment,
    private val notifyGateId: String,
    private val activityFeedUi: ActivityFeedUI
) : AlertDialogButtonClickListener {

    override fun onPositiveClick(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * showError(null, true) runs before the request is sent. Card type and status are lowercased
     * with the device locale, and a null statusText is passed on as null.
     */
    override fun onNegativeClick(dialog: Dialog) {
        fragment.showError(null, true)
        fragment.activityFeedViewModel.sendGateRequest(notifyGateId, null)
        dialog.dismiss()

        fragment.logActivityCardEvent(
            activityFeedUi.cardType.toString().lowercase(Locale.getDefault()),
            activityFeedUi.statusText?.lowercase(Locale.getDefault()),
            "cancel"
        )
        AppController.getInstance().logEvent(
            "mg_clicked_delete_notify_gate_history",
            "notifygate",
            "mg_notifyGateHistoryPage"
        )
    }
}
