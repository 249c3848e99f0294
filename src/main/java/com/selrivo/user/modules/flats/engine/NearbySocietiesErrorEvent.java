/*
 * Failure event for a nearby-societies lookup; getMessage returns the string given at
 * construction, which the annotation marks as possibly null.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.events.engine.IGetNearBySocietiesFailureEngineEvent;

class NearbySocietiesErrorEvent implements IGetNearBySocietiesFailureEngineEvent {
    public final String message;

    public NearbySocietiesErrorEvent(String message) {
        this.message = message;
    }

    @Override
    @Nullable
    public final String getMessage() {
        return this.message;
    }
}
