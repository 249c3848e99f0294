/*
 * Parameters of an ad request for Gson: most fields use their SerializedName keys, userid and
 * version keep their property names, and only isPremium is non-null.
 */
package com.selrivo.adsdk.pojo

import com.google.gson.annotations.SerializedName

data class AdRequest(
    @SerializedName("placement_category") val placementCategory: String?,
    @SerializedName("placement_location") val placementLocation: String?,
    @SerializedName("society_id") val societyId: String?,
    val userid: String?,
    @SerializedName("flat_id") val flatId: String?,
    val version: Int?,
    @SerializedName("is_premium") val isPremium: Boolean,
)
