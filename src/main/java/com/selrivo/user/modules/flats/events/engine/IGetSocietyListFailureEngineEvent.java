/*
 * Its sole method, getMessage, returns the message as a String.
 */
package com.selrivo.user.modules.flats.events.engine;

public interface IGetSocietyListFailureEngineEvent {
    String getMessage();
}
