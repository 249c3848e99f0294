/*
 * Handles a confirmation dialog for cancelling a visitor. The positive button only closes the
 * dialog. The negative button shows the loading state and calls requestVisitorDetails with the
 * stored visitor id and the card's gathering id. It then closes the dialog and logs a "cancel"
 * card event plus an AppController event. The request is the same one the invite listener sends,
 * but the fragment's isCancelInvite flag is left as it is.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class ActivityFeedCancelVisitorListener implements AlertDialogButtonClickListener {
    public final ActivityFeedFragmentCallback callback;
    public final String visitorId;
    public final ActivityFeedUI ui;

    public ActivityFeedCancelVisitorListener(ActivityFeedFragmentCallback callback, String str, ActivityFeedUI activityFeedUI) {
        this.callback = callback;
        this.visitorId = str;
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
        callback.fragment.viewModel.requestVisitorDetails(this.visitorId, this.ui.getGatheringId());
        dialog.dismiss();
        ActivityFeedFragment activityFeedFragment = callback.fragment;
        activityFeedFragment.logActivityCardEvent(com.lyokone.location.SharedHelpers.cardTypeName(this.ui), this.ui.getStatusText() != null ? this.ui.getStatusText().toLowerCase() : null, "cancel");
        AppController.getInstance().logEvent("mg_clicked_visitor_cancel", "visitor_item", "mg_visitorsPage");
    }
}
