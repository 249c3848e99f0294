/*
 * Failure event that the city-list callback posts for an info reply; getMessage returns the
 * constructor's message unchanged.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IGetCityListFailureEngineEvent;

class CityListEmptyEvent implements IGetCityListFailureEngineEvent {
    public final String message;

    public CityListEmptyEvent(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
