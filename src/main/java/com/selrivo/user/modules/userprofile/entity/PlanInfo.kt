/*
 * Holds one plan decoded by Gson, each property bound to its JSON key by SerializedName.
 */
package com.selrivo.user.modules.userprofile.entity

import com.google.gson.annotations.SerializedName

/**
 * Only planId is nullable; price and duration stay raw strings.
 */
data class PlanInfo(
    @SerializedName("id")
    val planId:String?,
    @SerializedName("name")
    val planName: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("android_product_id")
    val androidProductId:String
)
