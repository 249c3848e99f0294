/*
 * Data-free manager-layer delete success posted by VehicleManager.
 */
package com.selrivo.user.modules.vehicles.events.manager;

public interface IDeleteVehicleSuccessManagerEvent {
}
