/*
 * Engine-side add-vehicle failure, carrying a message that VehicleManager forwards unchanged.
 */
package com.selrivo.user.modules.vehicles.events.engine;

public interface IAddVehicleFailureEngineEvent {
   String getMessage();
}
