package com.selrivo.user.modules.flats.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A building of a society as listed by the add-flat building search; shows as its name in a
 * spinner.
 */
data class BuildingPojo(
    @Expose @SerializedName("buildingid") val buildingId: String = "",
    @Expose @SerializedName("buildingname") val buildingName: String = ""
) {
    override fun toString(): String = buildingName
}
