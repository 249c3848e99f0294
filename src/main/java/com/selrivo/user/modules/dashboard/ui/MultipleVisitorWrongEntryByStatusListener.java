/*
 * Handles a wrong-entry report from a card dialog. The negative button shows the loader, then
 * chooses the call by status: updateCategoryPreference when the item is inside,
 * requestVisitorDetails otherwise. Both calls use the button's action id and the item's gathering
 * id. It then dismisses and logs a "wrong entry" card event and a wrong-entry app event.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.Buttons;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class MultipleVisitorWrongEntryByStatusListener implements AlertDialogButtonClickListener {
    public final Buttons buttons;
    public final ActivityFeedUI feedItem;
    public final MultipleVisitorFragmentCallback callback;

    public MultipleVisitorWrongEntryByStatusListener(ActivityFeedUI feedItem, Buttons buttons, MultipleVisitorFragmentCallback callback) {
        this.callback = callback;
        this.feedItem = feedItem;
        this.buttons = buttons;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        this.callback.fragment.showLoader(null, true);
        // equalsIgnoreCase also matches "inside" or "Inside", and a null status takes the else
        // branch.
        if ("INSIDE".equalsIgnoreCase(this.feedItem.getStatusText())) {
            this.callback.fragment.feedViewModel.updateCategoryPreference(this.buttons.getActionId(), this.feedItem.getGatheringId());
        } else {
            this.callback.fragment.feedViewModel.requestVisitorDetails(this.buttons.getActionId(), this.feedItem.getGatheringId());
        }

        dialog.dismiss();
        // Unlike the other listeners, this uses getCardType().toString() directly, so the item
        // must have a card type or this line throws.
        String cardType = this.feedItem.getCardType().toString().toLowerCase();
        String status;
        if (this.feedItem.getStatusText() != null) {
            status = this.feedItem.getStatusText().toLowerCase();
        } else {
            status = null;
        }

        this.callback.fragment.logActivityCardEvent(cardType, status, "wrong entry");
        AppController.getInstance().logEvent("mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage");
    }
}
