/*
 * Builds the move-out screen's response from a fetched user move-in record, a boxed payment
 * break-up list, a StringBuilder of society payment text and a checklist. Each read of data
 * creates a fresh MoveOutResponse. Payment fields come from the record's move-out details, and
 * MIMOManager is called back for the rules-agreement status and the payment detail summary.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.entity.response.AmountBreakUp
import com.selrivo.user.modules.moveinmoveout.entity.response.ChecklistItem
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInConfig
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveOutResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.getMoveOutRulesFromConfig
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveOutAppDataFetchSuccessManagerEvent
import kotlin.jvm.internal.Ref

internal class MoveOutDataEvent(
    private val moveInResponse : UserMoveInResponse,
    private val manager: MIMOManager,
    private val amountBreakUpRef: Ref.ObjectRef<ArrayList<AmountBreakUp>?> ,
    private val builder: StringBuilder,
    private val checklistItems: ArrayList<ChecklistItem> ,
    override val config: MoveInConfig
) : IMoveOutAppDataFetchSuccessManagerEvent {
    /**
     * Returns the same record the class was built with, which is also the record that data reads
     * from.
     */
    override val userData: UserMoveInResponse get() {
        return moveInResponse
    }

    /**
     * flatName joins the building, flat and society names with string templates, so a null
     * flatDetails gives the text "null - null, null". A missing record id reaches
     * getAgreeToRulesStatus as an empty string, and a null status becomes INPROGRESS. Unlike the
     * move-in event, totalAmount is taken from the move-out payments' societyAmount rather than
     * from a passed-in string.
     */
    override val data: MoveOutResponse get() {
        return MoveOutResponse(
            date = moveInResponse.moveInData.moveInDate,
            flatName = "${moveInResponse.moveInData.flatDetails?.buildingName} - ${moveInResponse.moveInData.flatDetails?.flatName}, ${moveInResponse.moveInData.flatDetails?.societyName}",
            rules = moveInResponse.moveInConfig.getMoveOutRulesFromConfig(),
            rulesChecked = manager.getAgreeToRulesStatus(moveInResponse.moveInData.id?:""),
            checklist = checklistItems,
            status = moveInResponse.moveInData.status?:"INPROGRESS",
            paymentStatus = moveInResponse.moveInData.moveOutDetails?.payments?.paymentStatus,
            paymentBreakUp = amountBreakUpRef.element,
            paymentDate = moveInResponse.moveInData.moveOutDetails?.payments?.date,
            isErpPayment = moveInResponse.moveInData.moveOutDetails?.payments?.isERP,
            totalAmount = moveInResponse.moveInData.moveOutDetails?.payments?.societyAmount,
            hasErp = moveInResponse.moveInData.moveOutDetails?.payments?.paymentRequest?.url != null,
            paymentUrl = moveInResponse.moveInData.moveOutDetails?.payments?.paymentRequest?.url,
            paymentToken = moveInResponse.moveInData.moveOutDetails?.payments?.paymentRequest?.token,
            societyPaymentInfo = builder.toString(),
            paymentDetailInfo = manager.getPaymentResponse(amountBreakUpRef.element, moveInResponse.moveInData.moveOutDetails?.payments, moveInResponse.moveInData.flatid, moveInResponse.moveInData.societyId),

            )
    }

}
