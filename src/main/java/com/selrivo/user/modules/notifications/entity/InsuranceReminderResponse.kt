/*
 * Holds a server reply with a list of reminders and an expiry value, read by Gson and parcelable
 * between Android components.
 */
package com.selrivo.user.modules.notifications.entity

import com.google.gson.annotations.SerializedName
import com.selrivo.user.common.entity.BaseResponseModel
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Both fields stay null when their JSON keys are absent.
 */
@Parcelize
data class InsuranceReminderResponse(
        @SerializedName("reminders") val reminders: List<Reminder>? = null,
        @SerializedName("expiry") val expiryTime: Long? = null) : BaseResponseModel(), Parcelable
