/*
 * Holds a Gson-parsed household response: personal details plus vehicle, pet and family lists of
 * MoveInUserFieldData, where any absent key gives null.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in Intents or Bundles.
 */
@Parcelize
data class HouseHoldEntity (
    @SerializedName("personal_details")
    val personalDetails : MoveInUserFieldData?,
    @SerializedName("vehicle")
    val vehicle: List<MoveInUserFieldData>?,
    @SerializedName("pets")
    val pets: List<MoveInUserFieldData>?,
    @SerializedName("family")
    val family: List<MoveInUserFieldData>?
) : Parcelable
