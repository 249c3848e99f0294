/*
 * Declares the vehicle operations a caller can ask for: starting with an event bus, adding a
 * vehicle, fetching detail and history, deleting, and opting out of insurance reminders. Flags
 * such as deleted, isEv and shouldOptOut are passed as strings, not booleans.
 */
package com.selrivo.user.modules.vehicles.engine;

import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.vehicles.entity.VehicleList;
import com.selrivo.user.utilities.eventbus.EventbusImpl;

import java.io.File;

/**
 * The vehicle requests that VehicleEngine runs.
 */
public interface IVehicleEngine {
    void onStart(EventbusImpl eventBus);

    void addVehicle(UserProfile userProfile, VehicleList vehicleList, String vehicleNotify);

    void vehicleDetail(String userId, String activeFlat, String vehicleId);

    void deleteVehicle(String userId, String activeFlatId, String vehicleId, String deleted);

    /**
     * Field-by-field counterpart of the entity-based addVehicle above, with the vehicle photo
     * passed as a File.
     */
    void addVehicle(String userId, String activeFlat, String vehicleName, String vehicleNumber, String vehicleType,
                    String rfidTag, String rfidSecretCode, String vehicleNotify, String addVehiclePRAI,
                    File fileUri, String isEv);

    void getVehicleHistoryList(String userId, String activeFlatId, String vehicleId, String month);

    void optOutInsuranceReminder(String userid, String flatId, String vehicleId, String shouldOptOut);
}
