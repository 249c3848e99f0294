/*
 * City-grid success event that wraps the CombineCityListCityGridPojo it was built with and returns
 * it as is. Unlike CityGridListEmptyEvent, the value may be null, as the Nullable mark allows.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.entity.CombineCityListCityGridPojo;
import com.selrivo.user.modules.flats.events.engine.ICItyGridListSuccessEngineEvent;

class CityGridListSuccessEvent implements ICItyGridListSuccessEngineEvent {
    public final CombineCityListCityGridPojo cityGridListPojo;

    public CityGridListSuccessEvent(CombineCityListCityGridPojo cityGridListPojo) {
        this.cityGridListPojo = cityGridListPojo;
    }

    @Override
    @Nullable
    public final CombineCityListCityGridPojo getCityGridListPojo() {
        return this.cityGridListPojo;
    }
}
