package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IGetCityListFailureEngineEvent;

/**
 * Failure event for a city list error response, holding the message.
 */
class FlatEngine$8$4 implements IGetCityListFailureEngineEvent {
    public final String message;

    public FlatEngine$8$4(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
