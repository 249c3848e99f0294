/*
 * Parcelable pairing of a template type with an optional image file, which Gson maps from the JSON
 * key "file".
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageTemplate(
    val type: String,
    @Expose @SerializedName(value = "file") val file: ImageFile?,
) : Parcelable
