/*
 * Engine-side notify failure; VehicleManager passes getMessage through to the manager layer.
 */
package com.selrivo.user.modules.vehicles.events.engine;

public interface INotifyVehicleFailureEngineEvent {
   String getMessage();
}
