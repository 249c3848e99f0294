/*
 * Engine-side delete failure whose message VehicleManager copies into a manager event.
 */
package com.selrivo.user.modules.vehicles.events.engine;

public interface IDeleteVehicleFailureEngineEvent {
   String getMessage();
}
