/*
 * Turns a tap on an activity-feed card into one navigation request, posted with setValue on the
 * given NavigationViewModel's navigationLiveData. The exception is a parcel card with usertypeid
 * "1213", which starts GuestInviteActivity for a result instead. handleCardClick drops null cards
 * and cards whose popupDisable is "1". It then checks three cases in order: multiple-card stacks,
 * parcel cards, and the delivery, ecom, guest, cab, visitors, move-out and move-in types. Any
 * other card type produces nothing.
 */
package com.selrivo.user.modules.dashboard.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.selrivo.user.common.navigation.model.DeliveryModel
import com.selrivo.user.common.navigation.model.FrequentEntryLogModel
import com.selrivo.user.common.navigation.model.MultipleVisitorModel
import com.selrivo.user.common.navigation.model.NotifyGateCabModel
import com.selrivo.user.common.navigation.model.ParcelDialogModel
import com.selrivo.user.common.navigation.model.PreApprovalExpiredModel
import com.selrivo.user.common.navigation.model.VisitingHelpApprovalModel
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.modules.visitors.entity.ShareInviteModel
import com.selrivo.user.modules.visitors.ui.GuestInviteActivity
import com.selrivo.user.utilities.CommonUtility

object VisitorSectionClickUtil {
    fun handleCardClick(
        context: FragmentActivity,
        ui: ActivityFeedUI?,
        navigationViewModel: NavigationViewModel,
        className: String
    ) {

        if (ui == null) return

        if (ui.popupDisable != null && ui.popupDisable == "1") return

        val preApproveData =
            if (ui.preApproveData != null) ui.preApproveData else null
        val isMultipleCards = ui.isMultipleCards
        val navigationEvent = navigationViewModel.navigationLiveData

        // Stacked cards need preApproveData. The bundle always carries table_id and card_id, and
        // the validation id, reply URL and action_button flag are added only when some button is
        // of APPROVE type.
        if (isMultipleCards) {
            if (preApproveData == null) return
            val indexBundle = Bundle().apply {
                putString("table_id", ui.tableId)
                putString("card_id", ui.cardId)
            }
            var showApprove = false
            // The loop sets the flag without stopping, so one matching button among many is
            // enough.
            ui.buttons.forEach { button ->
                if (SelriVoConstant.ActionType.APPROVE == button.type) {
                    showApprove = true
                }
            }
            if (showApprove) {
                indexBundle.apply {
                    putString("validation_id", ui.validationId)
                    putString("preapprove_data", preApproveData.replyToUrl)
                    putBoolean("action_button", showApprove)
                }
            }

            navigationEvent.setValue(
                MultipleVisitorModel(
                    className,
                    context,
                    indexBundle
                )
            )

        } else if (SelriVoConstant.CardType.PARCEL == ui.cardType) {
            //parcel...
            if ("PREAPPROVED".equals(ui.statusText, true)
                || "ARRIVED".equals(ui.statusText, true)
                || "CANCELLED".equals(ui.statusText, true)
                || "EXPIRED".equals(ui.statusText, true)
            ) {
                // Status text is compared ignoring case, so "Expired" or "arrived" also open the
                // expired pre-approval screen for this card id.
                navigationEvent.setValue(
                    PreApprovalExpiredModel(
                        className,
                        context,
                        ui.cardId
                    )
                )

            } else {
                // Live parcels without preApproveData stop here; otherwise usertypeid picks the
                // screen, and a usertypeid other than "1022", "1008" and "1213" reaches only the
                // card-type test below.
                if (ui.preApproveData == null) return
                if ("1022" == preApproveData?.usertypeid) {
                    // NotifyGateCabModel and DeliveryModel here take the card's preApproveData,
                    // while HomeNavigationTask builds them from the activity alone.
                    navigationEvent.setValue(
                        NotifyGateCabModel(
                            className,
                            context,
                            preApproveData!!
                        )
                    )

                } else if ("1008" == preApproveData?.usertypeid) {
                    // A parcel id selects the parcel dialog; without one, the same data opens the
                    // delivery flow.
                    if (preApproveData!!.parcelId != null) {
                        navigationEvent.setValue(
                            ParcelDialogModel(
                                context,
                                preApproveData,
                                className
                            )
                        )
                    } else {
                        navigationEvent.setValue(
                            DeliveryModel(
                                className,
                                context,
                                preApproveData!!
                            )
                        )
                    }

                } else if ("1213" == preApproveData?.usertypeid) {
                    val intent=GuestInviteActivity.createIntent(context,
                        3,
                        0L,
                        0L,
                        preApproveData
                    )
                    // The result comes back to the host's onActivityResult under 1212, which
                    // HomeActivity and HouseHoldActivity handle.
                    context.startActivityForResult(
                        intent,
                        1212
                    )

                } else if (SelriVoConstant.CardType.VISITORS == ui.cardType) {
                    navigationEvent.setValue(
                        VisitingHelpApprovalModel(
                            className,
                            context,
                            preApproveData!!
                        )
                    )

                }
            }


        } else if (SelriVoConstant.CardType.DELIVERY == ui.cardType
            || SelriVoConstant.CardType.ECOM == ui.cardType
            || SelriVoConstant.CardType.GUEST == ui.cardType
            || SelriVoConstant.CardType.CAB == ui.cardType
            || SelriVoConstant.CardType.VISITORS == ui.cardType
            || SelriVoConstant.CardType.MOVEOUT == ui.cardType
            || SelriVoConstant.CardType.MOVEIN == ui.cardType
        ) {

            // Only guest cards get a share-invite model; other card types pass null to the log
            // screen.
            var invitationModel: ShareInviteModel? = null

            // A frequent-entry log needs preApproveType "R" on a non-recurring transaction and
            // then requires preApproveData, whose invite id and gmid identify the entries; a null
            // preApproveData throws here.
            if ("R" == ui.preApproveType && !ui.isRecurringTxn) {

                if (SelriVoConstant.CardType.GUEST == ui.cardType) {
                    invitationModel = CommonUtility.toShareInviteModel(ui)
                }

                navigationEvent.setValue(
                    FrequentEntryLogModel(
                        className,
                        context,
                        ui.preApproveData!!.inviteId,
                        ui.preApproveData!!.gmid,
                        invitationModel
                    )
                )

            } else {

                // Every other combination, including a null preApproveType or a recurring
                // transaction, opens the expired pre-approval screen for this card id.
                navigationEvent.setValue(
                    PreApprovalExpiredModel(
                        className,
                        context,
                        ui.cardId
                    )
                )
            }
        }


    }


}
