/*
 * Success event for the city grid list, carrying a CombineCityListCityGridPojo that may be null.
 */
package com.selrivo.user.modules.flats.events.manager

import com.selrivo.user.modules.flats.entity.CombineCityListCityGridPojo

interface ICItyGridListSuccessManagerEvent {
    fun getCityGridListPojo(): CombineCityListCityGridPojo?
}
