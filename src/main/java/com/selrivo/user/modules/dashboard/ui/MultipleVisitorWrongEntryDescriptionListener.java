/*
 * Handles the two buttons of a confirmation dialog raised from a description line of a visitor
 * card. The positive button only closes the dialog. The negative button shows the fragment's
 * loader and asks the fragment's feedViewModel to update the category preference, using the
 * description's click id and the card's gathering id. It then closes the dialog and records a card
 * event labelled "wrong entry" plus an AppController event.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.DescriptionPojo;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class MultipleVisitorWrongEntryDescriptionListener implements AlertDialogButtonClickListener {
    public final DescriptionPojo descriptionPojo;
    public final ActivityFeedUI feedItem;
    public final MultipleVisitorFragmentCallback callback;

    public MultipleVisitorWrongEntryDescriptionListener(ActivityFeedUI feedItem, DescriptionPojo descriptionPojo, MultipleVisitorFragmentCallback callback) {
        this.callback = callback;
        this.feedItem = feedItem;
        this.descriptionPojo = descriptionPojo;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        this.callback.fragment.showLoader(null, true);
        this.callback.fragment.feedViewModel.updateCategoryPreference(this.descriptionPojo.getOnClickId(), this.feedItem.getGatheringId());
        dialog.dismiss();
        MultipleVisitorFragment fragment = this.callback.fragment;
        // getCardType() must not be null here, since toString() is called on it; a null status
        // text is passed on as null rather than lowercased.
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
