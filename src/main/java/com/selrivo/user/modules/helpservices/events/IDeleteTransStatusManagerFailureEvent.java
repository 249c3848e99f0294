/*
 * Contract for a failure event exposing one message string about the error.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IDeleteTransStatusManagerFailureEvent {
    String getMessage();
}
