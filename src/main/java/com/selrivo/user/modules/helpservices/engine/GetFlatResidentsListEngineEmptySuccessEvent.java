/*
 * Success result for a flat-residents lookup that has no residents. getResidentList returns a new
 * empty list on each call.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.FlatResident;
import com.selrivo.user.modules.helpservices.events.IGetFlatResidentsListEngineSuccessEvent;

import java.util.ArrayList;
import java.util.List;

class GetFlatResidentsListEngineEmptySuccessEvent implements IGetFlatResidentsListEngineSuccessEvent {
    public GetFlatResidentsListEngineEmptySuccessEvent() {
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetFlatResidentsListEngineSuccessEvent
    public final List<FlatResident> getResidentList() {
        // A new list is built on every call, so adding to one result never carries over into the
        // next.
        return new ArrayList<>();
    }
}
