package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.lyokone.location.c_2;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * The negative button marks a parcel as collected.
 */
class MultipleVisitorFragment$15$8 implements AlertDialogButtonClickListener {
    public final ActivityFeedUI val$feedItem;
    public final MultipleVisitorFragment$15 this$1;

    public MultipleVisitorFragment$15$8(MultipleVisitorFragment$15 outer, ActivityFeedUI feedItem) {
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
        // The parcel is identified by the feed item's table id, not its gathering id.
        this.this$1.this$0.feedViewModel.markParcelCollected(this.val$feedItem.getTableId());
        dialog.dismiss();
        MultipleVisitorFragment fragment = this.this$1.this$0;
        String cardType = c_2.l(this.val$feedItem);
        String status;
        if (this.val$feedItem.getStatusText() != null) {
            status = this.val$feedItem.getStatusText().toLowerCase();
        } else {
            status = null;
        }

        // Only the card-action log is written on this path; no analytics event is sent.
        fragment.logActivityCardEvent(cardType, status, "mark as collected");
    }
}
