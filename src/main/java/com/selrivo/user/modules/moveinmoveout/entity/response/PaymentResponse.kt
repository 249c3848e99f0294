/*
 * Holds one payment record, read from JSON by Gson using the SerializedName keys and passed
 * between Android components through Parcelize's generated Parcelable code. The nested
 * AmountBreakUp, DocumentUpload and PaymentEntity types must also be Parcelable.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only amount is declared non-null. Every other property is nullable, so callers must handle
 * absent values, and the amount arrives as text rather than a number.
 */
@Parcelize
data class PaymentResponse(
        @SerializedName("is_ERP")
        val isErp: Boolean?,
        @SerializedName("payment_status")
        val paymentStatus: String?,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("break_up")
        val amountBreakUp: List<AmountBreakUp>?,
        @SerializedName("date")
        val date: Long?,
        @SerializedName("mode")
        val mode: String?,
        @SerializedName("bank")
        val bank: String?,
        @SerializedName("branch")
        val branch: String?,
        @SerializedName("reference_number")
        val referenceNumber: String?,
        @SerializedName("description")
        val desc: String?,
        @SerializedName("attachments")
        val attachments: ArrayList<DocumentUpload>?,
        @SerializedName("payment_entity")
        val paymentEntity: PaymentEntity?
) : Parcelable
