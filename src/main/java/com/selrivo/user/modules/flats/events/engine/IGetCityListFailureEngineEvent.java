/*
 * Declares getMessage alone, which returns a String message to callers.
 */
package com.selrivo.user.modules.flats.events.engine;

public interface IGetCityListFailureEngineEvent {
    String getMessage();
}
