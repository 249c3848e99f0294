/*
 * Plain city entry holding only an id and a name, both defaulting to empty strings when the JSON
 * leaves them out.
 */
package com.selrivo.user.modules.flats.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityListPojo(
    @SerializedName("cityid") var cityId: String = "",
    @SerializedName("cityname") var cityName: String = ""
) : Parcelable {
    /**
     * Maps to gridType 0 with no sub-cities or picture, which is what tells a list entry apart
     * from a grid entry built by CityGridPojo.
     */
    fun toCountryCityModel(): CountryCityModel {
        return CountryCityModel(
            name = this.cityName,
            id = this.cityId,
            type = "CITY",
            gridType = 0,
            subCities = null,
            pic = null
        )
    }
}
