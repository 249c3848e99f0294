/*
 * Combines a society name, its flat details and its dashboard tiles, read from the JSON key tiles.
 * All three may be null, and the object is parcelable.
 */
package com.selrivo.user.modules.admin.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocietyDetails(
    @SerializedName("societyName")
    val societyName: String?,
    @SerializedName("societyFlatDetails")
    val societyFlatDetails: SocietyFlatDetails?,
    @SerializedName("tiles")
    val dashboardTiles: MutableList<AdminDashboardTiles>?
) : Parcelable {
}
