/*
 * Carries a nullable aspect ratio, read by Gson from "aspect_ratio" and Parcelable through the
 * parcelize plugin.
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardLayout(
    @SerializedName("aspect_ratio")
    @Expose
    val aspectRatio: AspectRatio?
) : Parcelable
