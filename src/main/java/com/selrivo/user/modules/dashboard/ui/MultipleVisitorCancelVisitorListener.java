/*
 * Confirms cancelling a visitor. The positive button only dismisses. The negative button shows the
 * loader and passes the action id and the item's gathering id to requestVisitorDetails. This is
 * the same call the cancel-invite listener makes, but here the fragment's refreshing flag is not
 * set. It then dismisses and logs a "cancel" card event plus the same visitor-cancel app event.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class MultipleVisitorCancelVisitorListener implements AlertDialogButtonClickListener {
    public final String actionId;
    public final ActivityFeedUI feedItem;
    public final MultipleVisitorFragmentCallback callback;

    public MultipleVisitorCancelVisitorListener(MultipleVisitorFragmentCallback callback, String actionId, ActivityFeedUI feedItem) {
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
        // The loader goes up before the request so it shows while the call is outstanding. The
        // fragment hides it again in its meFeedData observer.
        this.callback.fragment.showLoader(null, true);
        this.callback.fragment.feedViewModel.requestVisitorDetails(this.actionId, this.feedItem.getGatheringId());
        dialog.dismiss();
        MultipleVisitorFragment fragment = this.callback.fragment;
        String cardType = SharedHelpers.cardTypeName(this.feedItem);
        String status;
        if (this.feedItem.getStatusText() != null) {
            status = this.feedItem.getStatusText().toLowerCase();
        } else {
            status = null;
        }

        fragment.logActivityCardEvent(cardType, status, "cancel");
        AppController.getInstance().logEvent("mg_clicked_visitor_cancel", "visitor_item", "mg_visitorsPage");
    }
}
