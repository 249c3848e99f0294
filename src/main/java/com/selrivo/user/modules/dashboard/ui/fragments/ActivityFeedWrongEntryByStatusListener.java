/*
 * Confirmation listener for a wrong-entry button whose request depends on the card's status. On
 * the negative button it sends the button's action id and the card's gathering id to one of two
 * view-model calls, then dismisses and logs two events; the positive button only dismisses.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.Buttons;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class ActivityFeedWrongEntryByStatusListener implements AlertDialogButtonClickListener {
    public final ActivityFeedFragmentCallback callback;
    public final Buttons buttons;
    public final ActivityFeedUI ui;

    public ActivityFeedWrongEntryByStatusListener(ActivityFeedUI activityFeedUI, Buttons buttons, ActivityFeedFragmentCallback callback) {
        this.callback = callback;
        this.ui = activityFeedUI;
        this.buttons = buttons;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        ActivityFeedFragmentCallback owner;
        ActivityFeedFragmentCallback callback = this.callback;
        callback.fragment.showError(null, true);
        // The match ignores letter case, so "inside" or "Inside" goes to updateCategoryPreference,
        // while any other status, including null, goes to requestVisitorDetails.
        if ("INSIDE".equalsIgnoreCase(this.ui.getStatusText())) {
            owner = this.callback;
            owner.fragment.viewModel.updateCategoryPreference(this.buttons.getActionId(), this.ui.getGatheringId());
        } else {
            owner = this.callback;
            owner.fragment.viewModel.requestVisitorDetails(this.buttons.getActionId(), this.ui.getGatheringId());
        }
        dialog.dismiss();
        // owner is the same callback in both branches, so the logged fragment does not depend on
        // the status.
        ActivityFeedFragment activityFeedFragment = owner.fragment;
        activityFeedFragment.logActivityCardEvent(this.ui.getCardType().toString().toLowerCase(), this.ui.getStatusText() != null ? this.ui.getStatusText().toLowerCase() : null, "wrong entry");
        // Besides the card event, a fixed app-wide event with the same three names is sent for
        // every wrong-entry click, whichever branch ran.
        AppController.getInstance().logEvent(
                "mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage");
    }
}
