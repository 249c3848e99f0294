package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.entity.Visit;
import com.selrivo.user.modules.flats.events.engine.IFamilyExitFetchSuccessEngineEvent;

import java.util.ArrayList;

/**
 * Family-exit fetch success event; the captured ArrayList is returned as the visit history as is.
 */
class FlatEngine$15$2 implements IFamilyExitFetchSuccessEngineEvent {
    public final ArrayList val$visits;

    @Override
    public final ArrayList<Visit> getHistory() {
        return this.val$visits;
    }

    public FlatEngine$15$2(ArrayList visits) {
        this.val$visits = visits;
    }
}
