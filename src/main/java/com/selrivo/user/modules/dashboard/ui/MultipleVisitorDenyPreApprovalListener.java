/*
 * Confirms denying a pre-approval request for one card. The negative button shows the loader and
 * calls validateVisitor with the card's reply-to URL, its validation id, the code "D" and the
 * fragment's log tag. It then dismisses and picks an analytics triple by card type. Finally it
 * logs a "deny" card event and sends that triple through CommonUtility. The positive button only
 * dismisses.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class MultipleVisitorDenyPreApprovalListener implements AlertDialogButtonClickListener {
    public final ActivityFeedUI feedItem;
    public final MultipleVisitorFragmentCallback callback;

    public MultipleVisitorDenyPreApprovalListener(MultipleVisitorFragmentCallback callback, ActivityFeedUI feedItem) {
        this.callback = callback;
        this.feedItem = feedItem;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        this.callback.fragment.showLoader(null, true);
        // getPreApproveData() is read without a null check, so this listener must only be built
        // for items that carry pre-approve data.
        this.callback.fragment.feedViewModel
                .validateVisitor(this.feedItem.getPreApproveData().getReplyToUrl(), this.feedItem.getValidationId(), "D",
                        "MultipleVisitorFragment");
        dialog.dismiss();
        // analytics event, category and screen for the denied card type
        String[] analytics = new String[3];
        // Branch order decides the triple. DELIVERY or ECOM gives the delivery triple, CAB the cab
        // one, DAILYHELP or VISITORS the visiting-help one, GUEST the guest one, and anything else
        // the other one. The constant is the receiver of equals, so a null card type fails every
        // test and lands in the other branch.
        if (!SelriVoConstant.CardType.DELIVERY.equals(this.feedItem.getCardType())
                && !SelriVoConstant.CardType.ECOM.equals(this.feedItem.getCardType())) {
            if (SelriVoConstant.CardType.CAB.equals(this.feedItem.getCardType())) {
                analytics[0] = "mg_selected_deny_cab_from_card";
                analytics[1] = "cab_card";
                analytics[2] = "mg_cabcard";
            } else if (!SelriVoConstant.CardType.DAILYHELP.equals(this.feedItem.getCardType())
                    && !SelriVoConstant.CardType.VISITORS.equals(this.feedItem.getCardType())) {
                if (SelriVoConstant.CardType.GUEST.equals(this.feedItem.getCardType())) {
                    analytics[0] = "mg_selected_deny_guest_from_card";
                    analytics[1] = "guest_card";
                    analytics[2] = "mg_guestcard";
                } else {
                    analytics[0] = "mg_selected_deny_other_approval";
                    analytics[1] = "other_card";
                    analytics[2] = "mg_othercard";
                }
            } else {
                analytics[0] = "mg_selected_deny_visiting_help_from_card";
                analytics[1] = "visiting_help_card";
                analytics[2] = "mg_visitinghelpcard";
            }
        } else {
            analytics[0] = "mg_selected_deny_delivery_from_card";
            analytics[1] = "delivery_card";
            analytics[2] = "mg_deliverycard";
        }
        MultipleVisitorFragment fragment = this.callback.fragment;
        String cardType = SharedHelpers.cardTypeName(this.feedItem);
        String status;
        if (this.feedItem.getStatusText() != null) {
            status = this.feedItem.getStatusText().toLowerCase();
        } else {
            status = null;
        }

        fragment.logActivityCardEvent(cardType, status, "deny");
        // Each branch fills all three slots, so no null slot reaches saveAnalyticsAction.
        CommonUtility.saveAnalyticsAction(analytics[0], analytics[1], analytics[2]);
    }
}
