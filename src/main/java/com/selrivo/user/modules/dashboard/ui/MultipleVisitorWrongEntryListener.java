/*
 * Handles the same confirmation dialog as the description-line listener, but for a dialog raised
 * from a card button. The positive button only closes the dialog. The negative button shows the
 * fragment's loader, sends updateCategoryPreference with the button's action id and the card's
 * gathering id, closes the dialog and logs the "wrong entry" card event and the AppController
 * event.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.Buttons;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class MultipleVisitorWrongEntryListener implements AlertDialogButtonClickListener {
    public final Buttons buttons;
    public final ActivityFeedUI feedItem;
    public final MultipleVisitorFragmentCallback callback;

    public MultipleVisitorWrongEntryListener(ActivityFeedUI feedItem, Buttons buttons, MultipleVisitorFragmentCallback callback) {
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
        // The id comes from the final Buttons field set at construction, so a listener built for
        // one button always sends that button's action id.
        this.callback.fragment.feedViewModel.updateCategoryPreference(this.buttons.getActionId(), this.feedItem.getGatheringId());
        dialog.dismiss();
        MultipleVisitorFragment fragment = this.callback.fragment;
        String cardType = this.feedItem.getCardType().toString().toLowerCase();
        String status;
        if (this.feedItem.getStatusText() != null) {
            status = this.feedItem.getStatusText().toLowerCase();
        } else {
            status = null;
        }

        fragment.logActivityCardEvent(cardType, status, "wrong entry");
        AppController.getInstance().logEvent("mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage");
    }
}
