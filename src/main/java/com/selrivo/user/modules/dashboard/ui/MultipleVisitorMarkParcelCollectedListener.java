/*
 * Confirms marking a parcel as collected. The negative button shows the loader, passes the item's
 * table id to markParcelCollected, and dismisses. It then logs a "mark as collected" card event
 * with the card type name and the lowercased status, or null when there is none. The positive
 * button only dismisses.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class MultipleVisitorMarkParcelCollectedListener implements AlertDialogButtonClickListener {
    public final ActivityFeedUI feedItem;
    public final MultipleVisitorFragmentCallback callback;

    public MultipleVisitorMarkParcelCollectedListener(MultipleVisitorFragmentCallback callback, ActivityFeedUI feedItem) {
        this.callback = callback;
        this.feedItem = feedItem;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        this.callback.fragment.showLoader(null, true);
        // The item is identified by its table id here, whereas the cancel listeners use an action
        // id and a gathering id.
        this.callback.fragment.feedViewModel.markParcelCollected(this.feedItem.getTableId());
        dialog.dismiss();
        MultipleVisitorFragment fragment = this.callback.fragment;
        String cardType = SharedHelpers.cardTypeName(this.feedItem);
        String status;
        if (this.feedItem.getStatusText() != null) {
            status = this.feedItem.getStatusText().toLowerCase();
        } else {
            status = null;
        }

        fragment.logActivityCardEvent(cardType, status, "mark as collected");
    }
}
