/*
 * Handles a confirmation dialog for a notify-gate entry. The positive button only closes the
 * dialog. The negative button shows the loading state, sends sendGateRequest with the stored entry
 * id and "K", closes the dialog and logs a "cancel" card event.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class ActivityFeedCancelNotifyGateListener implements AlertDialogButtonClickListener {
    public final ActivityFeedFragmentCallback callback;
    public final String notifyGateId;
    public final ActivityFeedUI ui;

    public ActivityFeedCancelNotifyGateListener(ActivityFeedFragmentCallback callback, String str, ActivityFeedUI activityFeedUI) {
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
        callback.fragment.viewModel.sendGateRequest(this.notifyGateId, "K");
        dialog.dismiss();
        ActivityFeedFragment activityFeedFragment = callback.fragment;
        // The status text is lowercased when present and passed as null otherwise; unlike the
        // visitor cancel listeners, no AppController event is sent here.
        activityFeedFragment.logActivityCardEvent(com.lyokone.location.SharedHelpers.cardTypeName(this.ui), this.ui.getStatusText() != null ? this.ui.getStatusText().toLowerCase() : null, "cancel");
    }
}
