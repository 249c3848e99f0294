/*
 * Immutable event that ParcelEngine posts when a mark-collected request gets an info reply.
 * getMessage returns the server's message field or the fixed busy-server fallback text.
 */
package com.selrivo.user.modules.myparcels.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.myparcels.events.engine.IParcelCollectedEngineFailureEvent;

class ParcelCollectedEmptyFailureEvent implements IParcelCollectedEngineFailureEvent{

    ParcelCollectedEmptyFailureEvent(String message) {
        this.message = message;
    }
    private final String message;


    @Nullable
    @Override
    public String getMessage() {
        return message;
    }
}
