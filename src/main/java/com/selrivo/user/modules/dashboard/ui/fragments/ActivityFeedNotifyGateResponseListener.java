/*
 * Confirmation listener whose negative button asks the fragment's view model to send a
 * notification for the card's id and society id; the positive button only dismisses.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class ActivityFeedNotifyGateResponseListener implements AlertDialogButtonClickListener {
    public final ActivityFeedFragmentCallback callback;
    public final ActivityFeedUI ui;

    public ActivityFeedNotifyGateResponseListener(ActivityFeedFragmentCallback callback, ActivityFeedUI activityFeedUI) {
        this.callback = callback;
        this.ui = activityFeedUI;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        ActivityFeedFragmentCallback callback = this.callback;
        // The same showError(null, true) call FeedCallback makes before its own view-model
        // requests; unlike the wrong-entry and parcel listeners, nothing is logged afterwards.
        callback.fragment.showError(null, true);
        callback.fragment.viewModel.sendNotification(this.ui.getCardId(), this.ui.getSocietyId());
        dialog.dismiss();
    }
}
