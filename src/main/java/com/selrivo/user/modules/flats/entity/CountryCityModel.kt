/*
 * Common parcelable shape that both city kinds convert into; type holds a kind label such as
 * "CITY", and gridType tells grid entries (1) from list entries (0).
 */
package com.selrivo.user.modules.flats.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryCityModel(
    val name: String?,
    val id: String,
    val type: String,
    val gridType: Int=0,
    val subCities: List<SubCityPojo>? = null,
    val pic: String? = null
) : Parcelable {
    /**
     * Keeps only the id and name, so type, gridType, sub-cities and picture are lost in the
     * conversion.
     */
    fun toCountryModel(): CountryModel {
        return CountryModel(
            countryId = this.id,
            countryName = this.name
        )
    }
}
