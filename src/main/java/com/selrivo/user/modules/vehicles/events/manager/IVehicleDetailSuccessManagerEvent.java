/*
 * Manager-layer detail result; getVehicleDetail returns the engine event's VehicleList.
 */
package com.selrivo.user.modules.vehicles.events.manager;

import com.selrivo.user.modules.vehicles.entity.VehicleList;

public interface IVehicleDetailSuccessManagerEvent {
    VehicleList getVehicleDetail();
}
