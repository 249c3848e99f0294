/*
 * Describes one campaign tracker, with its event type, tracker type and URL, read from JSON by
 * Gson.
 */
package com.selrivo.user.modules.notifications.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * trackerType is private, so other code cannot read it, though Gson and parcelling still carry it.
 */
@Parcelize
data class CampaignTracker(
    @Expose @SerializedName("event_type") val eventType: String?,
    @Expose @SerializedName("tracker_type") private val trackerType: String?,
    @Expose @SerializedName("url") val url: String?,
) : Parcelable
