/*
 * Immutable event that ParcelEngine posts when a detail fetch fails. It holds the callback's error
 * text unchanged, and getMessage is annotated @Nullable.
 */
package com.selrivo.user.modules.myparcels.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.myparcels.events.engine.IParcelDetailFailureEngineEvent;

class ParcelDetailFailureEvent implements IParcelDetailFailureEngineEvent {

    private final String message;

    ParcelDetailFailureEvent(String message) {
        this.message = message;
    }
    @Nullable
    @Override
    public String getMessage() {
        return message;
    }

}
