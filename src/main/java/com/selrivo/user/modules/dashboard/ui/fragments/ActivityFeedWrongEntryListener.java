/*
 * Confirmation listener for a wrong-entry button. Whatever the status, its negative button sends
 * the button's action id and the card's gathering id to updateCategoryPreference, then dismisses
 * and logs a card event and an app event; the positive button only dismisses.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.Buttons;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class ActivityFeedWrongEntryListener implements AlertDialogButtonClickListener {
    public final ActivityFeedFragmentCallback callback;
    public final Buttons buttons;
    public final ActivityFeedUI ui;

    public ActivityFeedWrongEntryListener(ActivityFeedUI activityFeedUI, Buttons buttons, ActivityFeedFragmentCallback callback) {
        this.callback = callback;
        this.buttons = buttons;
        this.ui = activityFeedUI;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        ActivityFeedFragmentCallback callback = this.callback;
        callback.fragment.showError(null, true);
        // The id comes from Buttons.getActionId, where the description-row variants use
        // DescriptionPojo.getOnClickId.
        callback.fragment.viewModel.updateCategoryPreference(this.buttons.getActionId(), this.ui.getGatheringId());
        dialog.dismiss();
        ActivityFeedFragment activityFeedFragment = callback.fragment;
        // The status is lower-cased only when present, so a card without a status logs null.
        activityFeedFragment.logActivityCardEvent(this.ui.getCardType().toString().toLowerCase(), this.ui.getStatusText() != null ? this.ui.getStatusText().toLowerCase() : null, "wrong entry");
        AppController.getInstance().logEvent(
                "mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage");
    }
}
