/*
 * Supplies the city list as a List of CityListPojo entries.
 */
package com.selrivo.user.modules.flats.events.engine;

import com.selrivo.user.modules.flats.entity.CityListPojo;

import java.util.List;

public interface IGetCityListSuccessEngineEvent {
    List<CityListPojo> getCityList();
}
