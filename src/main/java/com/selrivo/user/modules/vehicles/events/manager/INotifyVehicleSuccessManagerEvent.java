/*
 * Manager-layer notify result exposing the engine event's VehicleList.
 */
package com.selrivo.user.modules.vehicles.events.manager;

import com.selrivo.user.modules.vehicles.entity.VehicleList;

public interface INotifyVehicleSuccessManagerEvent {
    VehicleList getVehicleList();

}
