package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.DescriptionPojo;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * Wrong-entry confirmation taken from a description item rather than a button. The action id is
 * the item's click id. Only the negative button acts.
 */
class ActivityFeedFragment$13$12 implements AlertDialogButtonClickListener {
    public final ActivityFeedFragment$13 this$1;
    public final DescriptionPojo val$pojo;
    public final ActivityFeedUI ui;

    public ActivityFeedFragment$13$12(ActivityFeedUI activityFeedUI, DescriptionPojo descriptionPojo, ActivityFeedFragment$13 outer) {
        this.this$1 = outer;
        this.ui = activityFeedUI;
        this.val$pojo = descriptionPojo;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        ActivityFeedFragment$13 outer = this.this$1;
        outer.this$0.showError(null, true);
        // This always sends a status update, whatever the card's status text is.
        outer.this$0.viewModel.updateCategoryPreference(this.val$pojo.getOnClickId(), this.ui.getGatheringId());
        dialog.dismiss();
        ActivityFeedFragment activityFeedFragment = outer.this$0;
        // A null status text is logged as null instead of being lowercased.
        activityFeedFragment.logActivityCardEvent(this.ui.getCardType().toString().toLowerCase(), this.ui.getStatusText() != null ? this.ui.getStatusText().toLowerCase() : null, "wrong entry");
        AppController.getInstance().logEvent(
                "mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage");
    }
}
