/*
 * Describes a reminder that Gson parses from JSON and that is passed between Android components as
 * a Parcelable.
 */
package com.selrivo.user.modules.notifications.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every parameter defaults to null, so Kotlin emits a no-arg constructor and fields absent from
 * the JSON stay null; auto_dismiss maps to autoDismissTime and daily_limit to limit.
 */
@Parcelize
data class Reminder(
    @SerializedName("actions")
    val actions: List<ReminderButtons>? = null,
    @SerializedName("content")
    val content: Content? = null,
    @SerializedName("is_urgent")
    val isUrgent: Boolean? = null,
    @SerializedName("reminder_id")
    val reminderId: String? = null,
    @SerializedName("auto_dismiss")
    val autoDismissTime: Long? = null,
    @SerializedName("daily_limit")
    val limit: Int? = null
) : Parcelable
