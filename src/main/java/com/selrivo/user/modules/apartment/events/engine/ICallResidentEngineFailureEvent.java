/*
 * Failure event contract for a call-resident request, exposing only a message string.
 */
package com.selrivo.user.modules.apartment.events.engine;

public interface ICallResidentEngineFailureEvent {

    String getMessage();

}
