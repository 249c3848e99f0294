/*
 * Immutable event that ParcelEngine posts when a detail fetch gets an info reply. It holds the
 * server's message field or the fixed busy-server fallback text.
 */
package com.selrivo.user.modules.myparcels.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.myparcels.events.engine.IParcelDetailFailureEngineEvent;

class ParcelDetailEmptyFailureEvent implements IParcelDetailFailureEngineEvent {

    private final String message;

    ParcelDetailEmptyFailureEvent(String message) {
        this.message = message;
    }

    @Nullable
    @Override
    public String getMessage() {
        return message;
    }
}
