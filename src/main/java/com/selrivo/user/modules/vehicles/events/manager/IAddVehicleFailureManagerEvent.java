/*
 * Manager-layer add failure posted by VehicleManager with the engine's message.
 */
package com.selrivo.user.modules.vehicles.events.manager;

public interface IAddVehicleFailureManagerEvent {
    String getMessage();
}
