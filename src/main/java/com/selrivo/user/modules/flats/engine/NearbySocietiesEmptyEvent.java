/*
 * Uses the success interface to report no nearby societies. getNearBySocieties builds a new
 * NearbySocieties around an empty list on each call, so despite the Nullable annotation it never
 * returns null.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.entity.NearbySocieties;
import com.selrivo.user.modules.flats.events.engine.IGetNearBySocietiesSuccessEngineEvent;

import java.util.ArrayList;

class NearbySocietiesEmptyEvent implements IGetNearBySocietiesSuccessEngineEvent {
    public NearbySocietiesEmptyEvent() {
    }

    @Override
    @Nullable
    public final NearbySocieties getNearBySocieties() {
        return new NearbySocieties(new ArrayList<>());
    }
}
