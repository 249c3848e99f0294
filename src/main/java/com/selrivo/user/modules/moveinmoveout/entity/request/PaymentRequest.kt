/*
 * Gson-serialized payment payload keyed by snake_case names, except isErp, which is sent under the
 * key isERP.
 */
package com.selrivo.user.modules.moveinmoveout.entity.request

import com.google.gson.annotations.SerializedName
import com.selrivo.user.modules.moveinmoveout.entity.response.PaymentInfo

/**
 * amount travels as a String and date as a non-null Long, while paymentInfo reuses the
 * response-side PaymentInfo type.
 */
data class PaymentRequest(
    @SerializedName("amount") val amount: String,
    @SerializedName("isERP") val isErp: Boolean,
    @SerializedName("move_in_id") val moveInId: String,
    @SerializedName("payment_info") val paymentInfo: List<PaymentInfo>,
    @SerializedName("date") val date: Long,
    @SerializedName("payment_status") val paymentStatus: String
)
