/*
 * Describes one configurable item with an image, text, a link and video details; Gson parses it
 * and it can travel in a Bundle or Intent as a Parcelable.
 */
package com.selrivo.user.modules.dashboard.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Configuration(
        @SerializedName("imgUrl") val imgURL: String? = null,
        @Expose @SerializedName("address") val address: String? = null,
        @Expose @SerializedName("name")val name: String? = null,
        @Expose @SerializedName("description")val description: String? = null,
        @Expose @SerializedName("link")val link: String? = null,
        @Expose @SerializedName("thumbnail_img_url")val thumbnailImgURL: String? = null,
        @Expose @SerializedName("video_id")val videoId: String? = null) : Parcelable
