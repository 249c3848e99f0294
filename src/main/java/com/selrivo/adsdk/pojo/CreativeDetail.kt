/*
 * Describes one ad creative: a required type plus an optional sub-type, media list and tracking
 * list, read by Gson from snake_case keys.
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreativeDetail(
    val type: String,
    @SerializedName("sub_type")
    @Expose
    val subType: String?,
    @SerializedName("media_content")
    @Expose
    val mediaContents: List<MediaContent>?,
    @SerializedName("ad_tracking_details")
    @Expose
    val trackingDetails: List<AdTrackingDetail>?
):Parcelable
