/*
 * Builds the move-in screen's response from a fetched user move-in record plus values the manager
 * prepared separately. The lists and the household response arrive in Ref.ObjectRef boxes, and the
 * society payment text arrives in a StringBuilder. Each read of data therefore takes their current
 * contents rather than a snapshot from construction time. Payment fields are pulled from the
 * record's move-in details, and the payment detail summary comes from a call back into
 * MIMOManager.getPaymentResponse.
 */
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
 * flag becomes dateIsEditable and text becomes totalAmount unchanged, while config and userData
 * are exposed exactly as passed in. The boxes and the builder are only read here, never written.
 */
internal class MoveInDataEvent(
    override val userData: UserMoveInResponse,
    private val householdsRef: Ref.ObjectRef<ArrayList<Household>?>,
    private val documentsRef: Ref.ObjectRef<ArrayList<Document>?>,
    private val householdResponseRef: Ref.ObjectRef<HouseholdResponse?>,
    private val amountBreakUpRef: Ref.ObjectRef<ArrayList<AmountBreakUp>?>,
    private val builder: StringBuilder,
    private val manager: MIMOManager,
    private val flag: Boolean,
    private val text: String,
    override val config: MoveInConfig
) : IMoveInApplicationFetchSuccessManagerEvent {
    /**
     * A new MoveInResponse is built on every access, and manager.getPaymentResponse runs each
     * time, so repeated reads repeat that work. For example, if householdsRef.element is null but
     * amountBreakUpRef.element holds two items, householdMembers is a fresh empty list. Both
     * paymentBreakUp and the list handed to getPaymentResponse are that same two-item list.
     */
    override val data:MoveInResponse get(){
        // Missing households or documents become empty lists, but amountBreakUp is passed on as
        // null. A null status defaults to "INPROGRESS". hasErp is true only when a payment
        // URL exists. Payment fields come from moveInDetails.
        return MoveInResponse(
            date = userData.moveInData.moveInDate,
            dateIsEditable = flag,
            status = userData.moveInData.status?:"INPROGRESS",
            rejectReason = userData.moveInData.rejectReason,
            householdMembers = householdsRef.element ?: ArrayList<Household>(),
            documents = documentsRef.element ?: ArrayList<Document>(),
            totalAmount = text,
            paymentStatus = userData.moveInData.moveInDetails?.payments?.paymentStatus,
            paymentBreakUp = amountBreakUpRef.element,
            paymentDate = userData.moveInData.moveInDetails?.payments?.date,
            isErpPayment = userData.moveInData.moveInDetails?.payments?.isERP,
            hasErp = userData.moveInData.moveInDetails?.payments?.paymentRequest?.url != null,
            societyPaymentInfo = builder.toString(),
            paymentDetailInfo = manager.getPaymentResponse(amountBreakUpRef.element, userData.moveInData.moveInDetails?.payments, userData.moveInData.flatid, userData.moveInData.societyId),
            householdResponse = householdResponseRef.element,
            paymentUrl = userData.moveInData.moveInDetails?.payments?.paymentRequest?.url,
            paymentToken = userData.moveInData.moveInDetails?.payments?.paymentRequest?.token,

        )
    }

}
