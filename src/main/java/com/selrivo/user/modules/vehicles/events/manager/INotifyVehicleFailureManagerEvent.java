/*
 * Manager-layer notify failure whose message is read from the engine event.
 */
package com.selrivo.user.modules.vehicles.events.manager;

public interface INotifyVehicleFailureManagerEvent {
    String getMessage();
}
