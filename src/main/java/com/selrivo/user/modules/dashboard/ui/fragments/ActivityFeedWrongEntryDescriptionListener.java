/*
 * Confirmation listener for a description row's wrong-entry action. Unlike the status-based
 * variant, its negative button calls updateCategoryPreference with the row's click id and the
 * card's gathering id whatever the status, then dismisses and logs; the positive button only
 * dismisses.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.DescriptionPojo;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class ActivityFeedWrongEntryDescriptionListener implements AlertDialogButtonClickListener {
    public final ActivityFeedFragmentCallback callback;
    public final DescriptionPojo pojo;
    public final ActivityFeedUI ui;

    public ActivityFeedWrongEntryDescriptionListener(ActivityFeedUI activityFeedUI, DescriptionPojo descriptionPojo, ActivityFeedFragmentCallback callback) {
        this.callback = callback;
        this.ui = activityFeedUI;
        this.pojo = descriptionPojo;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        ActivityFeedFragmentCallback callback = this.callback;
        // showError(null, true) runs before the request starts, following the same order
        // FeedCallback uses.
        callback.fragment.showError(null, true);
        callback.fragment.viewModel.updateCategoryPreference(this.pojo.getOnClickId(), this.ui.getGatheringId());
        dialog.dismiss();
        ActivityFeedFragment activityFeedFragment = callback.fragment;
        // Logged after dismissal with the lower-cased card type, the lower-cased status or null,
        // and the label "wrong entry"; the app-wide event follows.
        activityFeedFragment.logActivityCardEvent(this.ui.getCardType().toString().toLowerCase(), this.ui.getStatusText() != null ? this.ui.getStatusText().toLowerCase() : null, "wrong entry");
        AppController.getInstance().logEvent(
                "mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage");
    }
}
