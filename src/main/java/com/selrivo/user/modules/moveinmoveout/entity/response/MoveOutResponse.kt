/*
 * Carries one move-out record as Gson parses it from JSON and as it moves between Android
 * components inside a Parcel. Each @field:SerializedName puts the JSON key on the backing field
 * that Gson reads by reflection, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MoveOutResponse(

    @field:SerializedName("date")
    val date: Long,

    @field:SerializedName("flat_name")
    val flatName: String,

    @field:SerializedName("rules")
    val rules: ArrayList<String>,

    @field:SerializedName("rules_checked")
    val rulesChecked: Boolean?,

    @field:SerializedName("checklist")
    val checklist: ArrayList<ChecklistItem>?,

    @MoveStatus
    @field:SerializedName("status")
    val status: String,

    @field:SerializedName("payment_status")
    val paymentStatus: String?,

    @field:SerializedName("payment_date")
    val paymentDate: Long?,

    @field:SerializedName("payment_isErp")
    val isErpPayment: Boolean?,

    @field:SerializedName("payment_break_up")
    val paymentBreakUp: List<AmountBreakUp>?,

    @field:SerializedName("total_amount")
    val totalAmount: String?,

    @field:SerializedName("has_erp")
    val hasErp: Boolean,

    @field:SerializedName("payment_url")
    val paymentUrl: String?,

    @field:SerializedName("payment_token")
    val paymentToken: String?,

    @field:SerializedName("society_payment_info")
    val societyPaymentInfo: String?,

    @field:SerializedName("payment_detail_info")
    val paymentDetailInfo: PaymentResponse?

): Parcelable
