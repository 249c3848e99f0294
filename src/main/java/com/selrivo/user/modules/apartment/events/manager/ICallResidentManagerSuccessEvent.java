/*
 * Manager-level success contract returning the CallResident entity from a call-resident request.
 */
package com.selrivo.user.modules.apartment.events.manager;

import com.selrivo.user.modules.apartment.entity.CallResident;

public interface ICallResidentManagerSuccessEvent {
  CallResident callResident();
}
