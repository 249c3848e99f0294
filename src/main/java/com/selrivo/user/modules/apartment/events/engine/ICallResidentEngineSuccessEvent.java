/*
 * Success event contract that hands back the CallResident entity from a call-resident request.
 */
package com.selrivo.user.modules.apartment.events.engine;

import com.selrivo.user.modules.apartment.entity.CallResident;

public interface ICallResidentEngineSuccessEvent {


    CallResident callResident();
}
