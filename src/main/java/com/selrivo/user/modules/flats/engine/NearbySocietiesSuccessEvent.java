/*
 * Success event wrapping the NearbySocieties result passed to its constructor. The getter returns
 * that same object, which may be null as annotated, whereas the empty-result event builds a new,
 * non-null object on each call.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.entity.NearbySocieties;
import com.selrivo.user.modules.flats.events.engine.IGetNearBySocietiesSuccessEngineEvent;

class NearbySocietiesSuccessEvent implements IGetNearBySocietiesSuccessEngineEvent {
    public final NearbySocieties nearbySocieties;

    public NearbySocietiesSuccessEvent(NearbySocieties nearbySocieties) {
        this.nearbySocieties = nearbySocieties;
    }

    @Override
    @Nullable
    public final NearbySocieties getNearBySocieties() {
        return this.nearbySocieties;
    }
}
