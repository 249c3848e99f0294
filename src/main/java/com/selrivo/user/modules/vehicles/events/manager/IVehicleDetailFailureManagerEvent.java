/*
 * Manager-layer detail failure posted by VehicleManager with the engine's message.
 */
package com.selrivo.user.modules.vehicles.events.manager;

public interface IVehicleDetailFailureManagerEvent {
    String getMessage();
}
