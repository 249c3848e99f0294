/*
 * Data-free engine signal of a successful delete, relayed by VehicleManager.
 */
package com.selrivo.user.modules.vehicles.events.engine;

public interface IDeleteVehicleSuccessEngineEvent {

}
