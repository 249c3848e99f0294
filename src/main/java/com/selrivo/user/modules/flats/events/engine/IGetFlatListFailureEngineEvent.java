/*
 * Exposes only getMessage, which returns the message text as a String.
 */
package com.selrivo.user.modules.flats.events.engine;

public interface IGetFlatListFailureEngineEvent {
    String getMessage();
}
