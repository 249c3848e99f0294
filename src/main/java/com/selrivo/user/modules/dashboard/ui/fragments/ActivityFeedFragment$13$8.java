package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * Confirmation that sends a notify-gate response. Only the negative button acts, and it logs no
 * analytics at all.
 */
class ActivityFeedFragment$13$8 implements AlertDialogButtonClickListener {
    public final ActivityFeedFragment$13 this$1;
    public final ActivityFeedUI ui;

    public ActivityFeedFragment$13$8(ActivityFeedFragment$13 outer, ActivityFeedUI activityFeedUI) {
        this.this$1 = outer;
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
        // The response is addressed by the card id together with the society id.
        outer.this$0.viewModel.sendNotification(this.ui.getCardId(), this.ui.getSocietyId());
        dialog.dismiss();
    }
}
