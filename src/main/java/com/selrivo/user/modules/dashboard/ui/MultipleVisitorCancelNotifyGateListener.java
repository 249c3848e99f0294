/*
 * Confirms cancelling a notify-gate entry. Only the negative button acts: it shows the fragment's
 * loader and sends a gate request for the stored action id with the fixed code "K". It then closes
 * the dialog and logs a "cancel" card event with the card type name and the lowercased status.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class MultipleVisitorCancelNotifyGateListener implements AlertDialogButtonClickListener {
    public final String actionId;
    public final ActivityFeedUI feedItem;
    public final MultipleVisitorFragmentCallback callback;

    public MultipleVisitorCancelNotifyGateListener(MultipleVisitorFragmentCallback callback, String actionId, ActivityFeedUI feedItem) {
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
        this.callback.fragment.showLoader(null, true);
        this.callback.fragment.feedViewModel.sendGateRequest(this.actionId, "K");
        dialog.dismiss();
        MultipleVisitorFragment fragment = this.callback.fragment;
        String cardType = SharedHelpers.cardTypeName(this.feedItem);
        String status;
        // The null check keeps toLowerCase from throwing when the item has no status text.
        if (this.feedItem.getStatusText() != null) {
            status = this.feedItem.getStatusText().toLowerCase();
        } else {
            status = null;
        }

        fragment.logActivityCardEvent(cardType, status, "cancel");
    }
}
