/*
 * Manager-level success contract returning resident detail as a list of FlatApartmentPojo entries.
 */
package com.selrivo.user.modules.apartment.events.manager;

import com.selrivo.user.modules.apartment.entity.FlatApartmentPojo;

import java.util.List;

public interface IGetResidentDetailManagerSuccessEvent {
  List<FlatApartmentPojo> getResidentDetail();
}
