package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.DescriptionPojo;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * This listener is the same as the wrong-entry listener built from Buttons. Here the action id
 * comes from DescriptionPojo.getOnClickId() instead of Buttons.getActionId().
 */
class MultipleVisitorFragment$15$11 implements AlertDialogButtonClickListener {
    public final DescriptionPojo val$descriptionPojo;
    public final ActivityFeedUI val$feedItem;
    public final MultipleVisitorFragment$15 this$1;

    public MultipleVisitorFragment$15$11(ActivityFeedUI feedItem, DescriptionPojo descriptionPojo, MultipleVisitorFragment$15 outer) {
        this.this$1 = outer;
        this.val$feedItem = feedItem;
        this.val$descriptionPojo = descriptionPojo;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        this.this$1.this$0.showLoader((String) null, true);
        // The request is keyed by the feed item's gathering id, and the status change is named by
        // the onClick id.
        this.this$1.this$0.feedViewModel.updateCategoryPreference(this.val$descriptionPojo.getOnClickId(), this.val$feedItem.getGatheringId());
        dialog.dismiss();
        MultipleVisitorFragment fragment = this.this$1.this$0;
        // Throws if the card type is null, because toString() is called on it directly.
        String cardType = this.val$feedItem.getCardType().toString().toLowerCase();
        String status;
        if (this.val$feedItem.getStatusText() != null) {
            status = this.val$feedItem.getStatusText().toLowerCase();
        } else {
            status = null;
        }

        fragment.logActivityCardEvent(cardType, status, "wrong entry");
        AppController.getInstance().logEvent("mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage");
    }
}
