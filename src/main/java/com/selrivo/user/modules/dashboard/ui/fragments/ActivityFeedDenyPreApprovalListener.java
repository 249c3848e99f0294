/*
 * Handles a confirmation dialog for denying a pre-approved entry. The positive button only closes
 * the dialog. The negative button shows the loading state and sends validateVisitor with the
 * card's reply URL, its validation id, "D" and this screen's name. It then closes the dialog and
 * logs. The analytics event name, item key and page are chosen by card type and sent through
 * CommonUtility.saveAnalyticsAction.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.ui.viewmodels.ActivityFeedViewModel;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class ActivityFeedDenyPreApprovalListener implements AlertDialogButtonClickListener {
    public final ActivityFeedFragmentCallback callback;
    public final ActivityFeedUI ui;

    public ActivityFeedDenyPreApprovalListener(ActivityFeedFragmentCallback callback, ActivityFeedUI activityFeedUI) {
        this.callback = callback;
        this.ui = activityFeedUI;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        this.callback.fragment.showError(null, true);
        ActivityFeedFragment activityFeedFragment = this.callback.fragment;
        ActivityFeedViewModel activityFeedViewModel = activityFeedFragment.viewModel;
        ActivityFeedUI activityFeedUI = this.ui;
        // getPreApproveData() must not return null for this card, since getReplyToUrl() is called
        // on it directly.
        activityFeedViewModel.validateVisitor(activityFeedUI.getPreApproveData().getReplyToUrl(), this.ui.getValidationId(), "D", "ActivityFeedFragment");
        dialog.dismiss();
        // event name, item key and page for the analytics call below
        String[] eventArgs = new String[3];
        // Each check calls equals on the constant, so a card with a null type raises no exception
        // and falls to the last branch. Example: an ECOM card logs the delivery names, and a
        // VISITORS card logs the visiting-help names.
        if (SelriVoConstant.CardType.DELIVERY.equals(this.ui.getCardType()) || SelriVoConstant.CardType.ECOM.equals(this.ui.getCardType())) {
            eventArgs[0] = "mg_selected_deny_delivery_from_card";
            eventArgs[1] = "delivery_card";
            eventArgs[2] = "mg_deliverycard";
        } else if (SelriVoConstant.CardType.CAB.equals(this.ui.getCardType())) {
            eventArgs[0] = "mg_selected_deny_cab_from_card";
            eventArgs[1] = "cab_card";
            eventArgs[2] = "mg_cabcard";
        } else if (SelriVoConstant.CardType.DAILYHELP.equals(this.ui.getCardType()) || SelriVoConstant.CardType.VISITORS.equals(this.ui.getCardType())) {
            eventArgs[0] = "mg_selected_deny_visiting_help_from_card";
            eventArgs[1] = "visiting_help_card";
            eventArgs[2] = "mg_visitinghelpcard";
        } else if (SelriVoConstant.CardType.GUEST.equals(this.ui.getCardType())) {
            eventArgs[0] = "mg_selected_deny_guest_from_card";
            eventArgs[1] = "guest_card";
            eventArgs[2] = "mg_guestcard";
        } else {
            eventArgs[0] = "mg_selected_deny_other_approval";
            eventArgs[1] = "other_card";
            eventArgs[2] = "mg_othercard";
        }
        ActivityFeedFragment fragment = this.callback.fragment;
        // The card event is logged before the analytics action, and both happen after the dialog
        // is closed.
        fragment.logActivityCardEvent(com.lyokone.location.SharedHelpers.cardTypeName(this.ui), this.ui.getStatusText() != null ? this.ui.getStatusText().toLowerCase() : null, "deny");
        CommonUtility.saveAnalyticsAction(eventArgs[0], eventArgs[1], eventArgs[2]);
    }
}
