package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.lyokone.location.c_2;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * The negative button cancels a visitor entry through updateVisitor, keyed by the feed item's
 * gathering id.
 */
class MultipleVisitorFragment$15$5 implements AlertDialogButtonClickListener {
    public final String val$actionId;
    public final ActivityFeedUI val$feedItem;
    public final MultipleVisitorFragment$15 this$1;

    public MultipleVisitorFragment$15$5(MultipleVisitorFragment$15 outer, String actionId, ActivityFeedUI feedItem) {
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
        // The action id is captured when the dialog is built, not read from the feed item.
        this.this$1.this$0.feedViewModel.requestVisitorDetails(this.val$actionId, this.val$feedItem.getGatheringId());
        dialog.dismiss();
        MultipleVisitorFragment fragment = this.this$1.this$0;
        String cardType = c_2.l(this.val$feedItem);
        String status;
        if (this.val$feedItem.getStatusText() != null) {
            status = this.val$feedItem.getStatusText().toLowerCase();
        } else {
            status = null;
        }

        // The card-action log uses the label "cancel", while the analytics event uses the
        // visitor-cancel names.
        fragment.logActivityCardEvent(cardType, status, "cancel");
        AppController.getInstance().logEvent("mg_clicked_visitor_cancel", "visitor_item", "mg_visitorsPage");
    }
}
