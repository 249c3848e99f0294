/*
 * City-grid failure event that holds the message it was built with; getMessage is marked Nullable,
 * so callers should handle a null message.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.events.engine.ICItyGridListFailureEngineEvent;

class CityGridListErrorEvent implements ICItyGridListFailureEngineEvent {
    public final String message;

    public CityGridListErrorEvent(String message) {
        this.message = message;
    }

    @Override
    @Nullable
    public final String getMessage() {
        return this.message;
    }
}
