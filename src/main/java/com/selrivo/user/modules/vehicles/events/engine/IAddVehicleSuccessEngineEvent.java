/*
 * Data-free engine signal that a vehicle was added; VehicleManager relays it.
 */
package com.selrivo.user.modules.vehicles.events.engine;

public interface IAddVehicleSuccessEngineEvent {
}
