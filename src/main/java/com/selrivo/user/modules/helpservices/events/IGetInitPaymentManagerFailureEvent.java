/*
 * Contract for a failure event exposing one message string about what failed.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IGetInitPaymentManagerFailureEvent {
    String getMessage();
}
