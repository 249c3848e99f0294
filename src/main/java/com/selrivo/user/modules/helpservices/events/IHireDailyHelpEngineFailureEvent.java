/*
 * Contract for a failure event that reports its error as a message string.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IHireDailyHelpEngineFailureEvent {
    String getMessage();
}
