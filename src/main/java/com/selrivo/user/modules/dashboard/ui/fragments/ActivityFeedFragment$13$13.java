package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.DescriptionPojo;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * Wrong-entry confirmation driven by a description item's click id. The negative button acts; the
 * positive button only closes the dialog.
 */
class ActivityFeedFragment$13$13 implements AlertDialogButtonClickListener {
    public final ActivityFeedFragment$13 this$1;
    public final DescriptionPojo val$pojo;
    public final ActivityFeedUI val$ui;

    public ActivityFeedFragment$13$13(ActivityFeedUI activityFeedUI, DescriptionPojo descriptionPojo, ActivityFeedFragment$13 outer) {
        this.this$1 = outer;
        this.val$ui = activityFeedUI;
        this.val$pojo = descriptionPojo;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        ActivityFeedFragment$13 owner;
        ActivityFeedFragment$13 outer = this.this$1;
        outer.this$0.showError(null, true);
        // The match ignores case. A null status text never equals INSIDE, so such cards take the
        // visitor-update path.
        if ("INSIDE".equalsIgnoreCase(this.val$ui.getStatusText())) {
            owner = this.this$1;
            owner.this$0.viewModel.updateCategoryPreference(this.val$pojo.getOnClickId(), this.val$ui.getGatheringId());
        } else {
            owner = this.this$1;
            owner.this$0.viewModel.requestVisitorDetails(this.val$pojo.getOnClickId(), this.val$ui.getGatheringId());
        }
        dialog.dismiss();
        // Both branches set owner to the same outer object, so logging uses the same fragment
        // whichever branch ran.
        ActivityFeedFragment activityFeedFragment = owner.this$0;
        activityFeedFragment.logActivityCardEvent(this.val$ui.getCardType().toString().toLowerCase(), this.val$ui.getStatusText() != null ? this.val$ui.getStatusText().toLowerCase() : null, "wrong entry");
        AppController.getInstance().logEvent(
                "mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage");
    }
}
