/*
 * Contract for a failure event that exposes its error as a message string.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IDailyHelpVisitDetailsManagerFailureEvent {

    String getMessage();
}
