package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.entity.response.AmountBreakUp
import com.selrivo.user.modules.moveinmoveout.entity.response.ChecklistItem
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInConfig
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveOutResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.getMoveOutRulesFromConfig
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveOutAppDataFetchSuccessManagerEvent
import kotlin.jvm.internal.Ref

/**
 * Assembles the move-out screen data on demand. amountBreakUpRef and the builder are read at call
 * time, so later updates to them are reflected.
 */
internal class MoveOutDataEvent(
    private val moveInResponse : UserMoveInResponse,
    private val manager: MIMOManager,
    private val amountBreakUpRef: Ref.ObjectRef<ArrayList<AmountBreakUp>?> ,
    private val builder: StringBuilder,
    private val checklistItems: ArrayList<ChecklistItem> ,
    private val config: MoveInConfig
) : IMoveOutAppDataFetchSuccessManagerEvent {
    override fun getUserData(): UserMoveInResponse {
        return moveInResponse
    }

    override fun getData(): MoveOutResponse {
        // Move-out rules come from the config inside moveInResponse, not from the config
        // parameter. A null status defaults to "INPROGRESS". Payment fields come from
        // moveOutDetails, not moveInDetails.
        return MoveOutResponse(
            moveInDate = moveInResponse.moveInData.moveInDate,
            address = "${moveInResponse.moveInData.flatDetails?.buildingName} - ${moveInResponse.moveInData.flatDetails?.flatName}, ${moveInResponse.moveInData.flatDetails?.societyName}",
            moveOutRulesData = getMoveOutRulesFromConfig(
                moveInResponse.moveInConfig
            ),
            agreeToRule = manager.getAgreeToRulesStatus(moveInResponse.moveInData.id?:""),
            checklistItems = checklistItems,
            moveoutStatus=moveInResponse.moveInData.status?:"INPROGRESS",
            paymentStatus = moveInResponse.moveInData.moveOutDetails?.payments?.paymentStatus,
            amountBreakUp = amountBreakUpRef.element,
            paymentDate = moveInResponse.moveInData.moveOutDetails?.payments?.date,
            isERP = moveInResponse.moveInData.moveOutDetails?.payments?.isERP,
            societyAmount = moveInResponse.moveInData.moveOutDetails?.payments?.societyAmount,
            isUrlGenerated = moveInResponse.moveInData.moveOutDetails?.payments?.paymentRequest?.url != null,
            paymentUrl = moveInResponse.moveInData.moveOutDetails?.payments?.paymentRequest?.url,
            paymentToken = moveInResponse.moveInData.moveOutDetails?.payments?.paymentRequest?.token,
            changeRequestData = builder.toString(),
            paymentResponse = MIMOManager.buildPaymentResponse(amountBreakUpRef.element, moveInResponse.moveInData.moveOutDetails?.payments, moveInResponse.moveInData.flatid, moveInResponse.moveInData.societyId),

            )
    }

    override fun getConfig(): MoveInConfig {
        return config
    }

}
