/*
 * Carries the move-in status reply that Gson fills from JSON: society rules, status, dates,
 * gatepass, rejection reasons, reminder settings, and payment, flat and society details.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import com.google.gson.annotations.SerializedName

/**
 * Annotated properties read the quoted JSON keys and the rest use their own names as keys; Kotlin
 * callers may omit residentId and requestId, which then default to null.
 */
data class MoveInOutStatusResponse(
    @SerializedName("es") val es : String ,
    @SerializedName("message") val message : String ,
    @SerializedName("society_rules") val societyRules : List<String>?,
    @SerializedName("move_in_status") val status : String ,
    @SerializedName("move_in_date") val date : Long ,
    @SerializedName("submission_date") val submissionDate : Long ,
    @SerializedName("gatepass") val gatepass : String? ,
    @SerializedName("reject_reasons") val rejectReason : RejectReason? ,
    @SerializedName("enable_reminder") val enableReminder : Boolean ,
    @SerializedName("reminder_time") val reminderTime : Long ,
    @SerializedName("user_type") val userType : String?,
    val paymentDetailInfo : PaymentResponse?,
    val paymentUrl : String?,
    val flatId : String?,
    val societyId : String?,
    val hasErp : Boolean,
    val residentId : String? = null,
    val requestId : String? = null
)
