/*
 * Contract for a failure event exposing a single message string to handlers.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IAuthPasscodeManagerFailureEvent {

    String getMessage();
}
