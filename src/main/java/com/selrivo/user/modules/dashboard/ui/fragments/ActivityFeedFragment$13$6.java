package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * Confirmation for cancelling a visitor. Only the negative button acts. Unlike the cancel-invite
 * listener, it leaves the fragment's cancel-invite flag untouched.
 */
class ActivityFeedFragment$13$6 implements AlertDialogButtonClickListener {
    public final ActivityFeedFragment$13 this$1;
    public final String val$visitorId;
    public final ActivityFeedUI ui;

    public ActivityFeedFragment$13$6(ActivityFeedFragment$13 outer, String str, ActivityFeedUI activityFeedUI) {
        this.this$1 = outer;
        this.val$visitorId = str;
        this.ui = activityFeedUI;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        ActivityFeedFragment$13 outer = this.this$1;
        outer.this$0.showError(null, true);
        // Loading shows first, and the dialog is dismissed right after the call without waiting
        // for its result.
        outer.this$0.viewModel.requestVisitorDetails(this.val$visitorId, this.ui.getGatheringId());
        dialog.dismiss();
        ActivityFeedFragment activityFeedFragment = outer.this$0;
        // A missing status text is logged as null.
        activityFeedFragment.logActivityCardEvent(com.lyokone.location.c_2.l(this.ui), this.ui.getStatusText() != null ? this.ui.getStatusText().toLowerCase() : null, "cancel");
        AppController.getInstance().logEvent("mg_clicked_visitor_cancel", "visitor_item", "mg_visitorsPage");
    }
}
