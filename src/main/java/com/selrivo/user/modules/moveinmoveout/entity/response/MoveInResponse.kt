/*
 * Holds one move-in record from a response: its date and whether that date can be edited, a status
 * string, an optional rejection reason, household members, documents, and nullable payment details
 * such as amount, breakup, URL and token.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

/**
 * The lists are MutableList behind val, so their contents can change though the references cannot;
 * as a data class, equality and copy cover every property.
 */
data class MoveInResponse (
        val date: Long,
        val dateIsEditable: Boolean,
        val status: String,
        val rejectReason: RejectReason?,
        val householdMembers: MutableList<Household>,
        val documents: MutableList<com.selrivo.user.modules.moveinmoveout.entity.response.Document>,
        val totalAmount: String?,
        val paymentStatus: String?,
        val paymentBreakUp: MutableList<AmountBreakUp>?,
        val paymentDate: Long?,
        val isErpPayment: Boolean?,
        val hasErp: Boolean?,
        val societyPaymentInfo: String?,
        val paymentDetailInfo: PaymentResponse?,
        val householdResponse: HouseholdResponse?,
        val paymentUrl: String?,
        val paymentToken: String?,

)
