package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * The negative button sends a notify-gate response keyed by the card id and society id. Nothing is
 * logged.
 */
class MultipleVisitorFragment$15$7 implements AlertDialogButtonClickListener {
    public final ActivityFeedUI val$feedItem;
    public final MultipleVisitorFragment$15 this$1;

    public MultipleVisitorFragment$15$7(MultipleVisitorFragment$15 outer, ActivityFeedUI feedItem) {
        this.this$1 = outer;
        this.val$feedItem = feedItem;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        this.this$1.this$0.showLoader((String) null, true);
        // This request uses the card id, not the gathering id or table id used by the other
        // listeners.
        this.this$1.this$0.feedViewModel.sendNotification(this.val$feedItem.getCardId(), this.val$feedItem.getSocietyId());
        dialog.dismiss();
    }
}
