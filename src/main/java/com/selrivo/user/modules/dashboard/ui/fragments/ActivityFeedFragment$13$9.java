package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * Confirmation for marking a parcel as collected. Only the negative button acts.
 */
class ActivityFeedFragment$13$9 implements AlertDialogButtonClickListener {
    public final ActivityFeedFragment$13 this$1;
    public final ActivityFeedUI ui;

    public ActivityFeedFragment$13$9(ActivityFeedFragment$13 outer, ActivityFeedUI activityFeedUI) {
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
        // The parcel is identified by the card's table id, not its card id.
        outer.this$0.viewModel.markParcelCollected(this.ui.getTableId());
        dialog.dismiss();
        ActivityFeedFragment activityFeedFragment = outer.this$0;
        // A missing status text is logged as null.
        activityFeedFragment.logActivityCardEvent(com.lyokone.location.c_2.l(this.ui), this.ui.getStatusText() != null ? this.ui.getStatusText().toLowerCase() : null, "mark as collected");
    }
}
