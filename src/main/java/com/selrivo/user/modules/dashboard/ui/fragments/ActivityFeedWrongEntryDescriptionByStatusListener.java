/*
 * Confirmation listener for a wrong-entry row in a card's description. The negative button sends
 * the row's click id and the card's gathering id to one of two view-model calls, chosen by the
 * card's status, then dismisses and logs; the positive button only dismisses.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.DescriptionPojo;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class ActivityFeedWrongEntryDescriptionByStatusListener implements AlertDialogButtonClickListener {
    public final ActivityFeedFragmentCallback callback;
    public final DescriptionPojo pojo;
    public final ActivityFeedUI ui;

    public ActivityFeedWrongEntryDescriptionByStatusListener(ActivityFeedUI activityFeedUI, DescriptionPojo descriptionPojo, ActivityFeedFragmentCallback callback) {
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
        ActivityFeedFragmentCallback owner;
        ActivityFeedFragmentCallback callback = this.callback;
        callback.fragment.showError(null, true);
        // A status of "INSIDE" in any letter case selects updateCategoryPreference; a null or
        // different status selects requestVisitorDetails, so "outside", for example, asks for
        // visitor details.
        if ("INSIDE".equalsIgnoreCase(this.ui.getStatusText())) {
            owner = this.callback;
            owner.fragment.viewModel.updateCategoryPreference(this.pojo.getOnClickId(), this.ui.getGatheringId());
        } else {
            owner = this.callback;
            owner.fragment.viewModel.requestVisitorDetails(this.pojo.getOnClickId(), this.ui.getGatheringId());
        }
        dialog.dismiss();
        // Both branches set owner to the same callback object, so logging uses the same fragment
        // whichever branch ran.
        ActivityFeedFragment activityFeedFragment = owner.fragment;
        // The card type is lower-cased from its toString form, and the status is lower-cased or
        // null, with the fixed label "wrong entry".
        activityFeedFragment.logActivityCardEvent(this.ui.getCardType().toString().toLowerCase(), this.ui.getStatusText() != null ? this.ui.getStatusText().toLowerCase() : null, "wrong entry");
        // This app-level event carries the same names as the button-based wrong-entry listeners,
        // so the row path and the button path send identical events.
        AppController.getInstance().logEvent(
                "mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage");
    }
}
