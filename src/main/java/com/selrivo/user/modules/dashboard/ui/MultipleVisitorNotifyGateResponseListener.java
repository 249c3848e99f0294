/*
 * Confirms a notify-gate response. The negative button shows the loader, sends a notification for
 * the item's card id and society id, then dismisses, with no analytics logged. The positive button
 * only dismisses.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class MultipleVisitorNotifyGateResponseListener implements AlertDialogButtonClickListener {
    public final ActivityFeedUI feedItem;
    public final MultipleVisitorFragmentCallback callback;

    public MultipleVisitorNotifyGateResponseListener(MultipleVisitorFragmentCallback callback, ActivityFeedUI feedItem) {
        this.callback = callback;
        this.feedItem = feedItem;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        // The loader stays on until the fragment next hides it, as its meFeedData observer does.
        this.callback.fragment.showLoader(null, true);
        this.callback.fragment.feedViewModel.sendNotification(this.feedItem.getCardId(), this.feedItem.getSocietyId());
        dialog.dismiss();
    }
}
