/*
 * Response body pairing the plain city list under "cities" with an optional grid of clustered
 * cities under "cluster_cities".
 */
package com.selrivo.user.modules.flats.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CombineCityListCityGridPojo(
    @SerializedName("cities") var cityList: ArrayList<CityListPojo>,
    @SerializedName("cluster_cities") var cityGridList: ArrayList<CityGridPojo>?

)
