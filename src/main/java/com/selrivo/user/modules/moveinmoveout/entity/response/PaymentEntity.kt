/*
 * Holds a payment response read from JSON by Gson, with @SerializedName mapping snake_case keys to
 * fields. It can be passed between Android components as a Parcelable, together with its nested
 * info, details and payment request values.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentEntity(
        @SerializedName("payment_info")
        val paymentInfo: List<PaymentInfo>?,
        @SerializedName("payment_status")
        val paymentStatus: String?,
        @SerializedName("amount")
        val amount: String?,
        @SerializedName("is_ERP")
        val isERP: Boolean,
        @SerializedName("society_amount")
        val societyAmount: String?,
        @SerializedName("remaining_amount")
        val remainingAmount: String?,
        @SerializedName("paid_amount")
        val paidAmount: String?,
        @SerializedName("date")
        val date: Long?,
        @SerializedName("deleted")
        val deleted: String?,
        @SerializedName("other_details")
        val otherDetails: List<Details>?,
        @SerializedName("payment_request")
        val paymentRequest: PaymentRequestUrl?
) : Parcelable
