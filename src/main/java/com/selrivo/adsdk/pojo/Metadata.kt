/*
 * Parcelable metadata holding an optional aspect ratio, which Gson maps from the JSON key
 * "aspect_ratio".
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Metadata(
    @Expose @SerializedName(value = "aspect_ratio") val aspectRatio: AspectRatio?,
) : Parcelable
