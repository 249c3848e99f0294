package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.Buttons;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * Confirm-dialog listener. The positive button only closes the dialog, and the negative button
 * runs the action. feedItem and buttons are captured when the dialog is built.
 */
class MultipleVisitorFragment$15$1 implements AlertDialogButtonClickListener {
    public final Buttons val$buttons;
    public final ActivityFeedUI val$feedItem;
    public final MultipleVisitorFragment$15 this$1;

    public MultipleVisitorFragment$15$1(ActivityFeedUI feedItem, Buttons buttons, MultipleVisitorFragment$15 outer) {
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
        // The progress indicator is shown before the request starts, and the dialog is dismissed
        // only after the request has been issued.
        this.this$1.this$0.showLoader((String) null, true);
        this.this$1.this$0.feedViewModel.updateCategoryPreference(this.val$buttons.getActionId(), this.val$feedItem.getGatheringId());
        dialog.dismiss();
        MultipleVisitorFragment fragment = this.this$1.this$0;
        // getCardType() must be non-null here, or toString() throws.
        String cardType = this.val$feedItem.getCardType().toString().toLowerCase();
        String status;
        // A missing status text is logged as null rather than as an empty string.
        if (this.val$feedItem.getStatusText() != null) {
            status = this.val$feedItem.getStatusText().toLowerCase();
        } else {
            status = null;
        }

        fragment.logActivityCardEvent(cardType, status, "wrong entry");
        AppController.getInstance().logEvent("mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage");
    }
}
