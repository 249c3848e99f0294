/*
 * Failure event that the city-list callback posts on an error reply; it keeps the server's message
 * and returns it from getMessage.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IGetCityListFailureEngineEvent;

class CityListErrorEvent implements IGetCityListFailureEngineEvent {
    public final String message;

    public CityListErrorEvent(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
