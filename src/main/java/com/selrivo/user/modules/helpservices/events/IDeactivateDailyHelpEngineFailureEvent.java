/*
 * Contract for a failure event reporting the error through a message string.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IDeactivateDailyHelpEngineFailureEvent {

    String getMessage();
}
