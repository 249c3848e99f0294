/*
 * Parcelable carousel payload with a count, an item list and an expiry; the expires_on property
 * maps to the JSON key expires_by.
 */
package com.selrivo.user.modules.dashboard.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarouselData(
    @SerializedName("count")
    val count: String?,
    @SerializedName("items")
    val items: ArrayList<Items>?,
    @SerializedName("expires_by")
    val expires_on: String?
) : Parcelable
