/*
 * Holds a Gson-mapped, parcelable summary of a society's flats: counts of active and inactive
 * flats plus one nested widget value.
 */
package com.selrivo.user.modules.admin.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocietyFlatDetails(
    @SerializedName("widgetDetails")
    var widgetdetails: Widgetdetails,
    @SerializedName("activeFlat")
    var activeFlat: Int,
    @SerializedName("inactiveFlat")
    var inactiveFlat: Int) : Parcelable {
}
