/*
 * Optional min and max bounds, filled by Gson from JSON and passed between Android components as a
 * Parcelable.
 */
package com.selrivo.user.modules.flats.entity

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResidencySize(
    @SerializedName("max")
    @Expose
     var max: Int ?,
    @SerializedName("min")
    @Expose
     var min: Int ?
) : Parcelable {

}
