/*
 * Describes one flat read from JSON by Gson and made Parcelable, nesting a NonMGAddress and a
 * ResidencySize alongside its coordinates and community details.
 */
package com.selrivo.user.modules.userprofile.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.selrivo.user.modules.flats.entity.ResidencySize
import kotlinx.parcelize.Parcelize

/**
 * Latitude and longitude stay strings, so callers must parse them before numeric use. Gson sets
 * fields reflectively, so a non-null id is not enforced.
 */
@Parcelize
data class NonMGFlat(
    @Expose
    @SerializedName("id") val id: String,
    @Expose
    @SerializedName("latitude") val latitude: String?,
    @Expose
    @SerializedName("longitude") val longitude: String?,
    @Expose
    @SerializedName("address") val address: NonMGAddress?,
    @Expose
    @SerializedName("community_name") val community_name: String?,
    @Expose
    @SerializedName("house_details") val house_details: String?,
    @Expose
    @SerializedName("residency_size") val residency_size: ResidencySize?
) : Parcelable
