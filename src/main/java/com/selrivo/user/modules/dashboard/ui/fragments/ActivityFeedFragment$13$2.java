package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.Buttons;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * Wrong-entry confirmation driven by a card button's action id. The negative button acts; the
 * positive button only closes the dialog.
 */
class ActivityFeedFragment$13$2 implements AlertDialogButtonClickListener {
    public final ActivityFeedFragment$13 this$1;
    public final Buttons val$buttons;
    public final ActivityFeedUI val$ui;

    public ActivityFeedFragment$13$2(ActivityFeedUI activityFeedUI, Buttons buttons, ActivityFeedFragment$13 outer) {
        this.this$1 = outer;
        this.val$ui = activityFeedUI;
        this.val$buttons = buttons;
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
        // A status of INSIDE, in any case, gets a status update. Every other status, including
        // none, gets a visitor update with the same two ids.
        if ("INSIDE".equalsIgnoreCase(this.val$ui.getStatusText())) {
            owner = this.this$1;
            owner.this$0.viewModel.updateCategoryPreference(this.val$buttons.getActionId(), this.val$ui.getGatheringId());
        } else {
            owner = this.this$1;
            owner.this$0.viewModel.requestVisitorDetails(this.val$buttons.getActionId(), this.val$ui.getGatheringId());
        }
        dialog.dismiss();
        // owner is assigned in both branches and is the same object either way.
        ActivityFeedFragment activityFeedFragment = owner.this$0;
        // A missing status text logs as null.
        activityFeedFragment.logActivityCardEvent(this.val$ui.getCardType().toString().toLowerCase(), this.val$ui.getStatusText() != null ? this.val$ui.getStatusText().toLowerCase() : null, "wrong entry");
        AppController.getInstance().logEvent(
                "mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage");
    }
}
