/*
 * Manager-layer history result; VehicleManager delegates both the HistoryDay list and the vehicle
 * details to the engine event.
 */
package com.selrivo.user.modules.vehicles.events.manager;

import com.selrivo.user.modules.vehicles.entity.HistoryDay;
import com.selrivo.user.modules.vehicles.entity.VehicleList;

import java.util.ArrayList;

public interface IVehicleHistorySuccessEvent {
    ArrayList<HistoryDay> getVehicleHistory();

    VehicleList getVehicleDetails();
}
