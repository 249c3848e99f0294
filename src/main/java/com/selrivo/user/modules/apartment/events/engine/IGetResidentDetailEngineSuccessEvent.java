/*
 * Success event contract returning resident detail as a list of FlatApartmentPojo entries.
 */
package com.selrivo.user.modules.apartment.events.engine;

import com.selrivo.user.modules.apartment.entity.FlatApartmentPojo;

import java.util.List;

public interface IGetResidentDetailEngineSuccessEvent {
  List<FlatApartmentPojo> getResidentDetail();
}
