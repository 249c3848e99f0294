/*
 * Uses the success interface to report an empty history. getHistory builds a new, empty list on
 * each call, so callers can change it without affecting one another.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.entity.Visit;
import com.selrivo.user.modules.flats.events.engine.IFamilyExitFetchSuccessEngineEvent;

import java.util.ArrayList;

class FamilyExitFetchEmptyEvent implements IFamilyExitFetchSuccessEngineEvent {
    @Override
    public final ArrayList<Visit> getHistory() {
        return new ArrayList<>();
    }

    public FamilyExitFetchEmptyEvent() {
    }
}
