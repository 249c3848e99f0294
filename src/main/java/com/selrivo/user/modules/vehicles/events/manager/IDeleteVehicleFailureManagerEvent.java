/*
 * Manager-layer delete failure carrying the engine event's message.
 */
package com.selrivo.user.modules.vehicles.events.manager;

public interface IDeleteVehicleFailureManagerEvent {
    String getMessage();
}
