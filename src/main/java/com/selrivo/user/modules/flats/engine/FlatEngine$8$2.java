package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.entity.CityListPojo;
import com.selrivo.user.modules.flats.events.engine.IGetCityListSuccessEngineEvent;

import java.util.List;

/**
 * Success event for the city list. It never holds null when posted from the city list callback.
 */
class FlatEngine$8$2 implements IGetCityListSuccessEngineEvent {
    public final List cityList;

    public FlatEngine$8$2(List cityList) {
        this.cityList = cityList;
    }

    @Override
    public final List<CityListPojo> getCityList() {
        return this.cityList;
    }
}
