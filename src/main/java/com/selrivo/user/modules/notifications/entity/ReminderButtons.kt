/*
 * Models one reminder button read from JSON by Gson: snake_case keys like bg_color map onto
 * properties, and Parcelable lets it pass through Android bundles.
 */
package com.selrivo.user.modules.notifications.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction
import kotlinx.parcelize.Parcelize

/**
 * All properties are nullable and default to null, so absent keys stay null.
 */
@Parcelize
data class ReminderButtons(
    @SerializedName("action")
    val action: LaunchPadAction? = null,

    @SerializedName("action_id")
    val actionId: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("bg_color")
    val bgColor: String? = null

) : Parcelable
