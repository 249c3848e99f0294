/*
 * Contract for an event that reports a failure through a message string.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IAuthOtpEngineFailureEvent {

    String getMessage();
}
