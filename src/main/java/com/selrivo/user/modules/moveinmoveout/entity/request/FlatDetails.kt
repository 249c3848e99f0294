/*
 * Parcelable flat and society descriptor that Gson maps to snake_case JSON keys through
 * @SerializedName. It is passed to postInitialMoveInSubmit.
 */
package com.selrivo.user.modules.moveinmoveout.entity.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlatDetails(
    @SerializedName("flat_id") val flatId: String,
    @SerializedName("flat_name") val flatName: String,
    @SerializedName("society_id") val societyId: String,
    @SerializedName("society_name") val societyName: String,
    @SerializedName("building_id") val buildingId: String?,
    @SerializedName("building_name") val buildingName: String?,
    @SerializedName("city_id") val cityId: String?,
    @SerializedName("city_name") val cityName: String?
) : Parcelable
