/*
 * Success event contract whose single getter returns a List of CityListPojo entries.
 */
package com.selrivo.user.modules.flats.events.manager;

import com.selrivo.user.modules.flats.entity.CityListPojo;

import java.util.List;

public interface IGetCityListSuccessManagerEvent {
    List<CityListPojo> getCityList();
}
