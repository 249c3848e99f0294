/*
 * Immutable event that ParcelEngine posts when a mark-collected request fails. It carries,
 * unchanged, the error text that the callback received, and getMessage is annotated @Nullable.
 */
package com.selrivo.user.modules.myparcels.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.myparcels.events.engine.IParcelCollectedEngineFailureEvent;

class ParcelCollectedFailureEvent implements IParcelCollectedEngineFailureEvent {


    private final String message;

    ParcelCollectedFailureEvent(String message) {
        this.message = message;
    }

    @Nullable
    @Override
    public String getMessage() {
        return message;
    }
}
