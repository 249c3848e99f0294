package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.Buttons;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * Confirmation for a card's wrong-entry action, keyed by a button's action id. The negative button
 * performs it; the positive button only closes the dialog.
 */
class ActivityFeedFragment$13$1 implements AlertDialogButtonClickListener {
    public final ActivityFeedFragment$13 this$1;
    public final Buttons buttons;
    public final ActivityFeedUI ui;

    public ActivityFeedFragment$13$1(ActivityFeedUI activityFeedUI, Buttons buttons, ActivityFeedFragment$13 outer) {
        this.this$1 = outer;
        this.buttons = buttons;
        this.ui = activityFeedUI;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        ActivityFeedFragment$13 outer = this.this$1;
        // Loading shows before the request goes out, and the dialog closes without waiting for its
        // result.
        outer.this$0.showError(null, true);
        outer.this$0.viewModel.updateCategoryPreference(this.buttons.getActionId(), this.ui.getGatheringId());
        dialog.dismiss();
        ActivityFeedFragment activityFeedFragment = outer.this$0;
        // A missing status text is logged as null rather than lowercased.
        activityFeedFragment.logActivityCardEvent(this.ui.getCardType().toString().toLowerCase(), this.ui.getStatusText() != null ? this.ui.getStatusText().toLowerCase() : null, "wrong entry");
        AppController.getInstance().logEvent(
                "mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage");
    }
}
