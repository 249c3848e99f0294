/*
 * Confirmation listener for marking a feed card's parcel as collected: the negative button does
 * the work through the ActivityFeedFragment held by the callback, while the positive button only
 * closes the dialog.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class ActivityFeedMarkParcelCollectedListener implements AlertDialogButtonClickListener {
    public final ActivityFeedFragmentCallback callback;
    public final ActivityFeedUI ui;

    public ActivityFeedMarkParcelCollectedListener(ActivityFeedFragmentCallback callback, ActivityFeedUI activityFeedUI) {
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
        callback.fragment.showError(null, true);
        callback.fragment.viewModel.markParcelCollected(this.ui.getTableId());
        dialog.dismiss();
        ActivityFeedFragment activityFeedFragment = callback.fragment;
        // After the request is started and the dialog is dismissed, the card event is logged with
        // the card type name from SharedHelpers.cardTypeName, the lower-cased status text (null
        // when the card has none) and the action label "mark as collected".
        activityFeedFragment.logActivityCardEvent(com.lyokone.location.SharedHelpers.cardTypeName(this.ui), this.ui.getStatusText() != null ? this.ui.getStatusText().toLowerCase() : null, "mark as collected");
    }
}
