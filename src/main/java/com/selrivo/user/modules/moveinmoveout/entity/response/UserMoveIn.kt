/*
 * Holds one move-in or move-out request as Gson maps it from JSON, each property bound to its
 * snake_case key by @SerializedName. @Parcelize generates the Parcelable code so a whole request,
 * with its nested reject reason, move-in, move-out and flat details, can travel in an Intent or
 * Bundle.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails
import kotlinx.parcelize.Parcelize

/**
 * Every nested type here must itself be parcelable for the generated code to compile. Gson fills
 * fields by reflection, so a missing key leaves a non-null String such as societyId null and
 * moveInDate at 0.
 */
@Parcelize
data class UserMoveIn (
    @SerializedName("id")
    val id: String?,
    @SerializedName("society_id")
    val societyId: String,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("flat_id")
    val flatid: String,
    @SerializedName("status")
    val status: String?,
    @SerializedName("move_in_date")
    val moveInDate: Long,
    @SerializedName("reject_reason")
    val rejectReason: RejectReason?,
    @SerializedName("reason")
    val reason: List<String>?,
    @SerializedName("passcode")
    val passcode: String?,
    @SerializedName("user_type")
    val userType: String,
    @SerializedName("revision")
    val revision: String,
    @SerializedName("submitted_time")
    val submittedTime: Long?,
    @SerializedName("is_resubmitted")
    val isResubmitted: Boolean?,
    @SerializedName("guest_id")
    val guestId: String?,
    @SerializedName("move_in_move_out_type")
    val moveInOutType: String?,
    @SerializedName("validation_id")
    val validationId: String?,
    @SerializedName("reminder_time")
    val reminderTime: Long?,
    @SerializedName("move_in_details")
    val moveInDetails: MoveInDetails?,
    @SerializedName("move_out_details")
    val moveOutDetails: MoveOutDetails?,
    @SerializedName("flat_details")
    val flatDetails: FlatDetails?,
    @SerializedName("request_interface")
    val requestInterface: String?
) : Parcelable
