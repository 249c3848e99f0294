package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.lyokone.location.c_2;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * The negative button cancels an invite through updateVisitor, using the action id captured when
 * the dialog was built.
 */
class MultipleVisitorFragment$15$10 implements AlertDialogButtonClickListener {
    public final String val$actionId;
    public final ActivityFeedUI val$feedItem;
    public final MultipleVisitorFragment$15 this$1;

    public MultipleVisitorFragment$15$10(MultipleVisitorFragment$15 outer, String actionId, ActivityFeedUI feedItem) {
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
        // Among these listeners, only the cancel-invite path sets refreshing before it sends the
        // request.
        this.this$1.this$0.refreshing = true;
        this.this$1.this$0.showLoader((String) null, true);
        this.this$1.this$0.feedViewModel.requestVisitorDetails(this.val$actionId, this.val$feedItem.getGatheringId());
        dialog.dismiss();
        MultipleVisitorFragment fragment = this.this$1.this$0;
        String cardType = c_2.l(this.val$feedItem);
        String status;
        // Status text is lower-cased for logging, and null passes through unchanged.
        if (this.val$feedItem.getStatusText() != null) {
            status = this.val$feedItem.getStatusText().toLowerCase();
        } else {
            status = null;
        }

        // Both the card-action log and the analytics event fire after dismiss, whatever the
        // request's outcome.
        fragment.logActivityCardEvent(cardType, status, "cancel invite");
        AppController.getInstance().logEvent("mg_clicked_visitor_cancel", "visitor_item", "mg_visitorsPage");
    }
}
