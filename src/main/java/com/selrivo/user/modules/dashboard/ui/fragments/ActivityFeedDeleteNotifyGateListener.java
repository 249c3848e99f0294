/*
 * Handles a confirmation dialog for deleting a notify-gate entry. The positive button only closes
 * the dialog. The negative button shows the loading state, sends sendGateRequest with the stored
 * entry id and a null second argument, closes the dialog, and logs a card event and an
 * AppController event.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class ActivityFeedDeleteNotifyGateListener implements AlertDialogButtonClickListener {
    public final ActivityFeedFragmentCallback callback;
    public final String notifyGateId;
    public final ActivityFeedUI ui;

    public ActivityFeedDeleteNotifyGateListener(ActivityFeedFragmentCallback callback, String str, ActivityFeedUI activityFeedUI) {
        this.callback = callback;
        this.notifyGateId = str;
        this.ui = activityFeedUI;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        ActivityFeedFragmentCallback callback = this.callback;
        callback.fragment.showError(null, true);
        // The second argument is null here, where the cancel listener for the same kind of entry
        // passes "K"; that argument is the only difference between the two requests.
        callback.fragment.viewModel.sendGateRequest(this.notifyGateId, null);
        dialog.dismiss();
        ActivityFeedFragment activityFeedFragment = callback.fragment;
        activityFeedFragment.logActivityCardEvent(com.lyokone.location.SharedHelpers.cardTypeName(this.ui), this.ui.getStatusText() != null ? this.ui.getStatusText().toLowerCase() : null, "cancel");
        AppController.getInstance().logEvent("mg_clicked_delete_notify_gate_history", "notifygate", "mg_notifyGateHistoryPage");
    }
}
