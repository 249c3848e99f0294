/*
 * Contract for a failure event exposing the error message as a string.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IGetDailyTransManagerFailureEvent {

    String getMessage();
}
