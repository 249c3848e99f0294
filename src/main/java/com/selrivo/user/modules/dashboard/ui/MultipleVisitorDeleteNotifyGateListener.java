/*
 * Confirms deleting a notify-gate history entry. The negative button shows the fragment's loader,
 * sends a gate request for the action id with a null second argument, and dismisses. It then logs
 * both a "cancel" card event and a delete-notify-gate app event. The positive button only
 * dismisses.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class MultipleVisitorDeleteNotifyGateListener implements AlertDialogButtonClickListener {
    public final String actionId;
    public final ActivityFeedUI feedItem;
    public final MultipleVisitorFragmentCallback callback;

    public MultipleVisitorDeleteNotifyGateListener(MultipleVisitorFragmentCallback callback, String actionId, ActivityFeedUI feedItem) {
        this.callback = callback;
        this.actionId = actionId;
        this.feedItem = feedItem;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        this.callback.fragment.showLoader(null, true);
        // The null second argument is what separates this from the cancel-notify-gate listener,
        // which makes the same call with the same action id but passes "K".
        this.callback.fragment.feedViewModel.sendGateRequest(this.actionId, null);
        dialog.dismiss();
        MultipleVisitorFragment fragment = this.callback.fragment;
        String cardType = SharedHelpers.cardTypeName(this.feedItem);
        String status;
        if (this.feedItem.getStatusText() != null) {
            status = this.feedItem.getStatusText().toLowerCase();
        } else {
            status = null;
        }

        fragment.logActivityCardEvent(cardType, status, "cancel");
        AppController.getInstance().logEvent("mg_clicked_delete_notify_gate_history", "notifygate", "mg_notifyGateHistoryPage");
    }
}
