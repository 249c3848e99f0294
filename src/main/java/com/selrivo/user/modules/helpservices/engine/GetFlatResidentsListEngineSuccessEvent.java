/*
 * Success result for a flat-residents lookup. It wraps the list given at construction and returns
 * that same list from getResidentList.
 */
package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.entity.FlatResident;
import com.selrivo.user.modules.helpservices.events.IGetFlatResidentsListEngineSuccessEvent;

import java.util.List;

class GetFlatResidentsListEngineSuccessEvent implements IGetFlatResidentsListEngineSuccessEvent {
    public final List residents;

    public GetFlatResidentsListEngineSuccessEvent(List list) {
        // Keeps the reference without copying it, so later changes to the list by its creator show
        // through the getter.
        this.residents = list;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetFlatResidentsListEngineSuccessEvent
    @Nullable
    public final List<FlatResident> getResidentList() {
        return this.residents;
    }
}
