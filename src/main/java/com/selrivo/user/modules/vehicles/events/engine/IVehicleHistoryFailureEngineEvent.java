/*
 * Engine-side history failure whose message VehicleManager relays.
 */
package com.selrivo.user.modules.vehicles.events.engine;

public interface IVehicleHistoryFailureEngineEvent {
    String getMessage();



}
