/*
 * Handles a confirmation dialog that denies an activity card. The positive button sends a "D"
 * validation to the view model with the card's validation id and the preApproveData reply URL,
 * which is null when preApproveData is null, then closes the dialog. It picks three analytics
 * strings by card type and logs both the generic card event and that analytics action. The
 * negative button only dismisses.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.app.Dialog
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import java.util.Locale

/**
 * Confirmation for denying an activity card: the positive button sends a "D" validation
 * and logs the deny event for the card type, the negative one only closes the dialog.
 */
class DenyButtonListener(
    private val fragment: ActivityFeedBasicFragment,
    private val ui: ActivityFeedUI,
    private val callback: ActivityFeedCallback,
) : AlertDialogButtonClickListener {

    override fun onNegativeClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onPositiveClick(dialog: Dialog) {
        fragment.showError(null, true)
        fragment.activityFeedViewModel.validateVisitor(
            ui.preApproveData?.replyToUrl,
            ui.validationId,
            "D",
            "ActivityFeedFragment"
        )
        dialog.dismiss()

        // Three slots are filled by every branch of the when below and passed in order to
        // saveAnalyticsAction, so none is left as the empty string it starts with.
        val arrPageEvents = Array(3) { "" }
        when {
            // Branches are tested top to bottom. DELIVERY and ECOM share one set of strings, as do
            // DAILYHELP and VISITORS, and any card type matching none of the listed ones falls to
            // the "other" set.
            SelriVoConstant.CardType.DELIVERY == ui.cardType
                    || SelriVoConstant.CardType.ECOM == ui.cardType -> {
                arrPageEvents[0] = "mg_selected_deny_delivery_from_card"
                arrPageEvents[1] = "delivery_card"
                arrPageEvents[2] = "mg_deliverycard"
            }
            SelriVoConstant.CardType.CAB == ui.cardType -> {
                arrPageEvents[0] = "mg_selected_deny_cab_from_card"
                arrPageEvents[1] = "cab_card"
                arrPageEvents[2] = "mg_cabcard"
            }
            SelriVoConstant.CardType.DAILYHELP == ui.cardType
                    || SelriVoConstant.CardType.VISITORS == ui.cardType -> {
                arrPageEvents[0] = "mg_selected_deny_visiting_help_from_card"
                arrPageEvents[1] = "visiting_help_card"
                arrPageEvents[2] = "mg_visitinghelpcard"
            }
            SelriVoConstant.CardType.GUEST == ui.cardType -> {
                arrPageEvents[0] = "mg_selected_deny_guest_from_card"
                arrPageEvents[1] = "guest_card"
                arrPageEvents[2] = "mg_guestcard"
            }
            else -> {
                arrPageEvents[0] = "mg_selected_deny_other_approval"
                arrPageEvents[1] = "other_card"
                arrPageEvents[2] = "mg_othercard"
            }
        }
        fragment.logActivityCardEvent(
            ui.cardType.toString().lowercase(Locale.getDefault()),
            ui.statusText?.lowercase(Locale.getDefault()),
            "deny"
        )
        CommonUtility.saveAnalyticsAction(arrPageEvents[0], arrPageEvents[1], arrPageEvents[2])
    }
}
