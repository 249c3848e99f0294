/*
 * Failure event for adding an apartment: it carries the failure message it was built with, and
 * getMessage returns that message unchanged.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IAddApartmentFailureEngineEvent;

class AddApartmentFailureEvent implements IAddApartmentFailureEngineEvent {
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public AddApartmentFailureEvent(String message) {
        this.message = message;
    }
}
