/*
 * Success contract returning combined city list and grid data, which may be null.
 */
package com.selrivo.user.modules.flats.events.engine

import com.selrivo.user.modules.flats.entity.CombineCityListCityGridPojo

interface ICItyGridListSuccessEngineEvent {
    fun getCityGridListPojo():CombineCityListCityGridPojo?
}
