/*
 * Contract for a failure event that reports what failed through a message string.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IGetLocalServicesListEngineFailureEvent {

    String getMessage();
}
