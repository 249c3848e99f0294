/*
 * Contract for a failure event giving the error as a message string.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IGetLocalHelpsListEngineFailureEvent {

    String getMessage();
}
