/*
 * Manager-layer history failure relaying the engine event's message.
 */
package com.selrivo.user.modules.vehicles.events.manager;

public interface IVehicleHistoryFailureEvent {
    String getMessage();
}
