/*
 * Handles the confirm dialog for cancelling a visitor invite. The positive button only closes the
 * dialog. The negative button marks the fragment as refreshing and shows its loader. It then
 * passes the action id and the item's gathering id to requestVisitorDetails, closes the dialog,
 * and logs a card event and an app event.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class MultipleVisitorCancelInviteListener implements AlertDialogButtonClickListener {
    public final String actionId;
    public final ActivityFeedUI feedItem;
    public final MultipleVisitorFragmentCallback callback;

    public MultipleVisitorCancelInviteListener(MultipleVisitorFragmentCallback callback, String actionId, ActivityFeedUI feedItem) {
        this.callback = callback;
        this.actionId = actionId;
        this.feedItem = feedItem;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        // Unlike the plain cancel listener, this one sets refreshing. The fragment's meFeedData
        // observer sets it back to false.
        this.callback.fragment.refreshing = true;
        this.callback.fragment.showLoader(null, true);
        this.callback.fragment.feedViewModel.requestVisitorDetails(this.actionId, this.feedItem.getGatheringId());
        dialog.dismiss();
        MultipleVisitorFragment fragment = this.callback.fragment;
        String cardType = SharedHelpers.cardTypeName(this.feedItem);
        String status;
        // Status text may be null, so it is lowercased only when present: "INSIDE" logs as
        // "inside", and a missing status logs null.
        if (this.feedItem.getStatusText() != null) {
            status = this.feedItem.getStatusText().toLowerCase();
        } else {
            status = null;
        }

        fragment.logActivityCardEvent(cardType, status, "cancel invite");
        AppController.getInstance().logEvent("mg_clicked_visitor_cancel", "visitor_item", "mg_visitorsPage");
    }
}
