/*
 * Gson-mapped country record that can be turned into a CountryCityModel.
 */
package com.selrivo.user.modules.flats.entity

import com.google.gson.annotations.SerializedName

data class CountryModel(@SerializedName("country_id") val countryId: String?, @SerializedName("country_name") val countryName: String?) {

    fun toCountryCityModel(): CountryCityModel {
        // A null countryId becomes an empty string, and the third argument is always COUNTRY.
        return CountryCityModel(
            countryName,
            countryId ?: "",
            "COUNTRY")
    }
}
