package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * Confirmation for cancelling a visitor invite. Only the negative button acts.
 */
class ActivityFeedFragment$13$11 implements AlertDialogButtonClickListener {
    public final ActivityFeedFragment$13 this$1;
    public final String val$visitorId;
    public final ActivityFeedUI val$ui;

    public ActivityFeedFragment$13$11(ActivityFeedFragment$13 outer, String str, ActivityFeedUI activityFeedUI) {
        this.this$1 = outer;
        this.val$visitorId = str;
        this.val$ui = activityFeedUI;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        ActivityFeedFragment$13 outer = this.this$1;
        ActivityFeedFragment activityFeedFragment = outer.this$0;
        // The cancel-invite flag is raised before the update call, so it is already set for
        // whatever reacts to that call. This handler never resets it.
        activityFeedFragment.isCancelInvite = true;
        activityFeedFragment.showError(null, true);
        outer.this$0.viewModel.requestVisitorDetails(this.val$visitorId, this.val$ui.getGatheringId());
        dialog.dismiss();
        ActivityFeedFragment fragment = outer.this$0;
        // A missing status text is logged as null.
        fragment.logActivityCardEvent(com.lyokone.location.c_2.l(this.val$ui), this.val$ui.getStatusText() != null ? this.val$ui.getStatusText().toLowerCase() : null, "cancel invite");
        AppController.getInstance().logEvent("mg_clicked_visitor_cancel", "visitor_item", "mg_visitorsPage");
    }
}
