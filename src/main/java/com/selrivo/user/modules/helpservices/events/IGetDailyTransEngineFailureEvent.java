/*
 * Contract for a failure event with one message string describing the error.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IGetDailyTransEngineFailureEvent {

    String getMessage();

}
