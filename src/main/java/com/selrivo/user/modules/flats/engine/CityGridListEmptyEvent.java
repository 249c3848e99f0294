/*
 * City-grid success event for an empty result. Each getCityGridListPojo call builds a fresh
 * CombineCityListCityGridPojo from two empty lists, so it never returns null despite the Nullable
 * mark.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.entity.CombineCityListCityGridPojo;
import com.selrivo.user.modules.flats.events.engine.ICItyGridListSuccessEngineEvent;

import java.util.ArrayList;

class CityGridListEmptyEvent implements ICItyGridListSuccessEngineEvent {
    public CityGridListEmptyEvent() {
    }

    @Override
    @Nullable
    public final CombineCityListCityGridPojo getCityGridListPojo() {
        return new CombineCityListCityGridPojo(new ArrayList<>(), new ArrayList<>());
    }
}
