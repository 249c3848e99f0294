package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * Notify-gate cancel confirmation that passes "K" to the update. Unlike the null variant, it
 * records only the card action and no AppController event.
 */
class ActivityFeedFragment$13$7 implements AlertDialogButtonClickListener {
    public final ActivityFeedFragment$13 this$1;
    public final String val$notifyGateId;
    public final ActivityFeedUI ui;

    public ActivityFeedFragment$13$7(ActivityFeedFragment$13 outer, String str, ActivityFeedUI activityFeedUI) {
        this.this$1 = outer;
        this.val$notifyGateId = str;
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
        // Loading shows before the request, and the dialog closes without waiting for its result.
        outer.this$0.viewModel.sendGateRequest(this.val$notifyGateId, "K");
        dialog.dismiss();
        ActivityFeedFragment activityFeedFragment = outer.this$0;
        activityFeedFragment.logActivityCardEvent(com.lyokone.location.c_2.l(this.ui), this.ui.getStatusText() != null ? this.ui.getStatusText().toLowerCase() : null, "cancel");
    }
}
