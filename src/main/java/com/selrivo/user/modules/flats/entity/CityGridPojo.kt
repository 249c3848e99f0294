/*
 * Gson-mapped city entry carrying an optional picture and a nested list of sub-cities, parcelable
 * so it can be put in a Bundle, and convertible into the shared CountryCityModel.
 */
package com.selrivo.user.modules.flats.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class CityGridPojo(
    @SerializedName("cityname") var cityName: String,
    @SerializedName("cityid") var cityId: String,
    @SerializedName("pic") var pic: String?,
    @SerializedName("child_cities") var subCities: ArrayList<SubCityPojo>?
) : Parcelable{
    /**
     * Marks the result with gridType 1, set apart from the 0 that CityListPojo uses, and hands
     * over the same sub-city list object rather than a copy.
     */
    fun toCountryCityModel(): CountryCityModel {
        return CountryCityModel(
            name = this.cityName,
            id = this.cityId,
            type = "CITY",
            gridType = 1,
            subCities = this.subCities,
            pic = this.pic
        )
    }
}
