/*
 * Contract for a failure event whose single method returns the error message.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IDeactivateDailyHelpManagerFailureEvent {

    String getMessage();
}
