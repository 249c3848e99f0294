/*
 * Engine-side detail result; VehicleManager exposes its VehicleList as getVehicleDetail.
 */
package com.selrivo.user.modules.vehicles.events.engine;

import com.selrivo.user.modules.vehicles.entity.VehicleList;

public interface IVehicleDetailSuccessEngineEvent {
    VehicleList getVehicleList();
}
