/*
 * Contract for a failure event exposing its error as one message string.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IGetLocalServicesListManagerFailureEvent {
    String getMessage();
}
