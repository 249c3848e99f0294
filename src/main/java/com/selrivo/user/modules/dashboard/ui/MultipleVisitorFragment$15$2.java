package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.Buttons;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * Wrong-entry listener that picks its request from the visitor's current status.
 */
class MultipleVisitorFragment$15$2 implements AlertDialogButtonClickListener {
    public final Buttons val$buttons;
    public final ActivityFeedUI val$feedItem;
    public final MultipleVisitorFragment$15 this$1;

    public MultipleVisitorFragment$15$2(ActivityFeedUI feedItem, Buttons buttons, MultipleVisitorFragment$15 outer) {
        this.this$1 = outer;
        this.val$feedItem = feedItem;
        this.val$buttons = buttons;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        this.this$1.this$0.showLoader((String) null, true);
        // The comparison ignores case, and a null status text never equals "INSIDE". Only a
        // visitor marked INSIDE goes through updateVisitorStatus; every other status, including
        // null, goes through updateVisitor.
        if ("INSIDE".equalsIgnoreCase(this.val$feedItem.getStatusText())) {
            this.this$1.this$0.feedViewModel.updateCategoryPreference(this.val$buttons.getActionId(), this.val$feedItem.getGatheringId());
        } else {
            this.this$1.this$0.feedViewModel.requestVisitorDetails(this.val$buttons.getActionId(), this.val$feedItem.getGatheringId());
        }

        dialog.dismiss();
        // getCardType() must be non-null here.
        String cardType = this.val$feedItem.getCardType().toString().toLowerCase();
        String status;
        if (this.val$feedItem.getStatusText() != null) {
            status = this.val$feedItem.getStatusText().toLowerCase();
        } else {
            status = null;
        }

        // The same "wrong entry" log and event fire on both request paths.
        this.this$1.this$0.logActivityCardEvent(cardType, status, "wrong entry");
        AppController.getInstance().logEvent("mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage");
    }
}
