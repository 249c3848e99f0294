/*
 * Failure event posted when a city-list reply cannot be processed; it holds no state and always
 * reports one fixed busy-server message.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IGetCityListFailureEngineEvent;

class CityListParseFailureEvent implements IGetCityListFailureEngineEvent {
    public CityListParseFailureEvent() {
    }

    @Override
    public final String getMessage() {
        return "Doorline servers are busy, please wait for a moment and try again.";
    }
}
