/*
 * Groups the user, society, campaign and source identifiers under their snake_case JSON keys.
 * Every field is nullable, and Parcelize makes the class Parcelable.
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CaptureLead(
    @Expose @SerializedName("userid") val userId: String?,
    @Expose @SerializedName("society_id") val societyId: String?,
    @Expose @SerializedName("campaign_id") val campaignId: String?,
    @Expose @SerializedName("source") val source: String?
) : Parcelable
