/*
 * Contract for a failure event that exposes a single message string.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IGetAllTransEngineFailureEvent {

    String getMessage();
}
