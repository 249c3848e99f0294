/*
 * Contract for a failure event that reports what went wrong as a message.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IAuthPasscodeEngineFailureEvent {

    String getMessage();
}
