/*
 * Handles a confirmation dialog for a card's invite. The positive button only closes the dialog.
 * The negative button marks the fragment with isCancelInvite and shows the loading state with
 * showError(null, true). It then calls requestVisitorDetails with the stored visitor id and the
 * card's gathering id, closes the dialog, and logs a "cancel invite" card event and an
 * AppController event.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class ActivityFeedCancelInviteListener implements AlertDialogButtonClickListener {
    public final ActivityFeedFragmentCallback callback;
    public final String visitorId;
    public final ActivityFeedUI ui;

    public ActivityFeedCancelInviteListener(ActivityFeedFragmentCallback callback, String str, ActivityFeedUI activityFeedUI) {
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
        ActivityFeedFragment activityFeedFragment = callback.fragment;
        // The flag is set before the request goes out, and this listener never resets it.
        activityFeedFragment.isCancelInvite = true;
        activityFeedFragment.showError(null, true);
        callback.fragment.viewModel.requestVisitorDetails(this.visitorId, this.ui.getGatheringId());
        dialog.dismiss();
        ActivityFeedFragment fragment = callback.fragment;
        fragment.logActivityCardEvent(com.lyokone.location.SharedHelpers.cardTypeName(this.ui), this.ui.getStatusText() != null ? this.ui.getStatusText().toLowerCase() : null, "cancel invite");
        AppController.getInstance().logEvent("mg_clicked_visitor_cancel", "visitor_item", "mg_visitorsPage");
    }
}
