package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IAddApartmentFailureEngineEvent;

/**
 * Add-apartment failure event wrapping the message passed to the constructor.
 */
class FlatEngine$12$1 implements IAddApartmentFailureEngineEvent {
    public final String val$message;

    @Override
    public final String getMessage() {
        return this.val$message;
    }

    public FlatEngine$12$1(String message) {
        this.val$message = message;
    }
}
