package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * Confirmation for deleting a notify-gate entry. Only the negative button acts.
 */
class ActivityFeedFragment$13$5 implements AlertDialogButtonClickListener {
    public final ActivityFeedFragment$13 this$1;
    public final String val$notifyGateId;
    public final ActivityFeedUI ui;

    public ActivityFeedFragment$13$5(ActivityFeedFragment$13 outer, String str, ActivityFeedUI activityFeedUI) {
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
        // The second argument is null here, whereas the other notify-gate cancel passes "K".
        outer.this$0.viewModel.sendGateRequest(this.val$notifyGateId, null);
        dialog.dismiss();
        ActivityFeedFragment activityFeedFragment = outer.this$0;
        // A missing status text is logged as null.
        activityFeedFragment.logActivityCardEvent(com.lyokone.location.c_2.l(this.ui), this.ui.getStatusText() != null ? this.ui.getStatusText().toLowerCase() : null, "cancel");
        // This event is sent only after the card action is logged.
        AppController.getInstance().logEvent("mg_clicked_delete_notify_gate_history", "notifygate", "mg_notifyGateHistoryPage");
    }
}
