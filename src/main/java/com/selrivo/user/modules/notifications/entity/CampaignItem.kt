/*
 * Holds one notification campaign parsed from JSON by Gson, with its action, image, timing strings
 * and trackers, and is parcelable so it can travel between Android components.
 */
package com.selrivo.user.modules.notifications.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so a key missing from the JSON leaves it null; timeout and end time
 * stay unparsed strings.
 */
@Parcelize
data class CampaignItem(
    @Expose @SerializedName("id") val id: String?,
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("action") val action: Action?,
    @Expose @SerializedName("image_url") val image_url: String?,
    @Expose @SerializedName("auto_dismiss_timeout") val timeout: String?,
    @Expose @SerializedName("end_time") val endTime: String?,
    @Expose @SerializedName("campaign_trackers") val trackers: List<CampaignTracker>?
) : Parcelable
