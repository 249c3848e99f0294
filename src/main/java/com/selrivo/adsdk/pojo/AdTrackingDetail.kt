/*
 * One tracking URL tagged by event type, such as SCREEN_RENDER or BUTTON_CLICK, which AdResponse
 * asks AdItem for.
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdTrackingDetail(
    @Expose @SerializedName("event_type") val eventType: String,
    @Expose @SerializedName("tracker_type") val trackerType: String,
    val url: String,
) : Parcelable
