/*
 * Plain holder pairing a grid count with a filtered CountryCityModel list.
 */
package com.selrivo.user.modules.flats.entity

data class MixedCityModel(
        val gridCount: Int,
        val filteredList: List<CountryCityModel>
)
