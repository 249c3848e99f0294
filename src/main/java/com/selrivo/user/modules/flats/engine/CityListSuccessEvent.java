/*
 * Success event holding the parsed city list. The raw List field is returned as List<CityListPojo>
 * without a check, so its element type depends on the parse that built it.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.entity.CityListPojo;
import com.selrivo.user.modules.flats.events.engine.IGetCityListSuccessEngineEvent;

import java.util.List;

class CityListSuccessEvent implements IGetCityListSuccessEngineEvent {
    public final List cityList;

    public CityListSuccessEvent(List cityList) {
        this.cityList = cityList;
    }

    @Override
    public final List<CityListPojo> getCityList() {
        return this.cityList;
    }
}
