/*
 * Contract for a failure event carrying one message string for display or logging.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IDailyHelpVisitDetailsEngineFailureEvent {

    String getMessage();
}
