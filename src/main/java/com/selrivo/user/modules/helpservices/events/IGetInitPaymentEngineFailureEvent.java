/*
 * Contract for a failure event that reports its error through a message string.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IGetInitPaymentEngineFailureEvent {
    String getMessage();
}
