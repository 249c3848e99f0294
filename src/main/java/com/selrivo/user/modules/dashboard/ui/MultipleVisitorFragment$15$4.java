package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.lyokone.location.c_2;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * The negative button cancels a notify-gate entry, passing null as the second argument to
 * updateNotifyGate.
 */
class MultipleVisitorFragment$15$4 implements AlertDialogButtonClickListener {
    public final String val$actionId;
    public final ActivityFeedUI val$feedItem;
    public final MultipleVisitorFragment$15 this$1;

    public MultipleVisitorFragment$15$4(MultipleVisitorFragment$15 outer, String actionId, ActivityFeedUI feedItem) {
        this.this$1 = outer;
        this.val$actionId = actionId;
        this.val$feedItem = feedItem;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        this.this$1.this$0.showLoader((String) null, true);
        // The other notify-gate cancel listener passes "K" in this position. This one passes null,
        // and that is the only difference in the request.
        this.this$1.this$0.feedViewModel.sendGateRequest(this.val$actionId, (String) null);
        dialog.dismiss();
        MultipleVisitorFragment fragment = this.this$1.this$0;
        String cardType = c_2.l(this.val$feedItem);
        String status;
        if (this.val$feedItem.getStatusText() != null) {
            status = this.val$feedItem.getStatusText().toLowerCase();
        } else {
            status = null;
        }

        fragment.logActivityCardEvent(cardType, status, "cancel");
        // This event uses the notify-gate history names, not the visitor page names used by the
        // visitor listeners.
        AppController.getInstance().logEvent("mg_clicked_delete_notify_gate_history", "notifygate", "mg_notifyGateHistoryPage");
    }
}
