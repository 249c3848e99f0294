/*
 * Parcelable media entry that pairs a content type, which Gson maps from the JSON key
 * "type_content", with optional actions; either may be null.
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaContent(
    @Expose @SerializedName(value = "type_content") val typeContent: TypeContent?,
    val actions: Action?,
) : Parcelable {

}
