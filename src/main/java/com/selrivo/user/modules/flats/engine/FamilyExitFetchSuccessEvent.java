/*
 * Success event holding visit history. The raw ArrayList field is returned as ArrayList<Visit>
 * without a check, as the same instance rather than a copy, so a wrong element type shows only
 * when an element is used.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.entity.Visit;
import com.selrivo.user.modules.flats.events.engine.IFamilyExitFetchSuccessEngineEvent;

import java.util.ArrayList;

class FamilyExitFetchSuccessEvent implements IFamilyExitFetchSuccessEngineEvent {
    public final ArrayList visits;

    @Override
    public final ArrayList<Visit> getHistory() {
        return this.visits;
    }

    public FamilyExitFetchSuccessEvent(ArrayList visits) {
        this.visits = visits;
    }
}
