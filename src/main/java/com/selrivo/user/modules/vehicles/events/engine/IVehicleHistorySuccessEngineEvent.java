/*
 * Engine-side history result pairing a list of HistoryDay entries with the vehicle's details;
 * VehicleManager forwards both together.
 */
package com.selrivo.user.modules.vehicles.events.engine;

import com.selrivo.user.modules.vehicles.entity.HistoryDay;
import com.selrivo.user.modules.vehicles.entity.VehicleList;

import java.util.ArrayList;

public interface IVehicleHistorySuccessEngineEvent {


    ArrayList<HistoryDay> getVehicleHistory();

    VehicleList getVehicleDetails();
}
