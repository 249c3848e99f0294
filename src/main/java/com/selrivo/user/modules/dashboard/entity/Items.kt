package com.selrivo.user.modules.dashboard.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One banner of a carousel: its image and the action a tap runs.
 */
@Parcelize
data class Items(
    @SerializedName("image_url")
    val image_url: String?,
    @SerializedName("action")
    val action: Action?
) : Parcelable
