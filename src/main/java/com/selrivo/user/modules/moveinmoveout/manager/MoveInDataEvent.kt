package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.entity.response.AmountBreakUp
import com.selrivo.user.modules.moveinmoveout.entity.response.Document
import com.selrivo.user.modules.moveinmoveout.entity.response.Household
import com.selrivo.user.modules.moveinmoveout.entity.response.HouseholdResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInConfig
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInApplicationFetchSuccessManagerEvent
import kotlin.jvm.internal.Ref

/**
 * Assembles the move-in screen data on demand. The Ref holders and the builder are read each time
 * getData runs, so values assigned to them after construction still show up.
 */
internal class MoveInDataEvent(
    private val userData: UserMoveInResponse,
    private val householdsRef: Ref.ObjectRef<ArrayList<Household>?>,
    private val documentsRef: Ref.ObjectRef<ArrayList<Document>?>,
    private val householdResponseRef: Ref.ObjectRef<HouseholdResponse?>,
    private val amountBreakUpRef: Ref.ObjectRef<ArrayList<AmountBreakUp>?>,
    private val builder: StringBuilder,
    private val manager: MIMOManager,
    private val flag: Boolean,
    private val text: String,
    private val config: MoveInConfig
) : IMoveInApplicationFetchSuccessManagerEvent {
    override fun getData():MoveInResponse{
        // Missing households or documents become empty lists, but amountBreakUp is passed on as
        // null. A null status defaults to "INPROGRESS". isUrlGenerated is true only when a payment
        // URL exists. Payment fields come from moveInDetails.
        return MoveInResponse(
            moveInDate = userData.moveInData.moveInDate,
            manualApproval = flag,
            status = userData.moveInData.status?:"INPROGRESS",
            rejectReason = userData.moveInData.rejectReason,
            household = householdsRef.element?: emptyList<Household>(),
            document = documentsRef.element?: emptyList<Document>(),
            editableDocumentKey = text,
            paymentStatus = userData.moveInData.moveInDetails?.payments?.paymentStatus,
            amountBreakUp = amountBreakUpRef.element,
            paymentDate = userData.moveInData.moveInDetails?.payments?.date,
            isERP = userData.moveInData.moveInDetails?.payments?.isERP,
            isUrlGenerated = userData.moveInData.moveInDetails?.payments?.paymentRequest?.url != null,
            changeRequestData = builder.toString(),
            paymentResponse = MIMOManager.buildPaymentResponse(amountBreakUpRef.element, userData.moveInData.moveInDetails?.payments, userData.moveInData.flatid, userData.moveInData.societyId),
            householdDetails= householdResponseRef.element,
            paymentUrl = userData.moveInData.moveInDetails?.payments?.paymentRequest?.url,
            paymentToken = userData.moveInData.moveInDetails?.payments?.paymentRequest?.token,

        )
    }

    override fun getUserData(): UserMoveInResponse {
        return userData
    }

    override fun getConfig(): MoveInConfig {
        return config
    }

}
