/*
 * Engine-side notify result holding the VehicleList that VehicleManager forwards.
 */
package com.selrivo.user.modules.vehicles.events.engine;

import com.selrivo.user.modules.vehicles.entity.VehicleList;

public interface INotifyVehicleSuccessEngineEvent {
   VehicleList getVehicleList();
}
