/*
 * Declares the flat engine operations for adding an apartment, listing buildings, reporting smart
 * access metrics and listing hometowns; every method is void, so any result has to reach the
 * caller some other way.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.modules.dashboard.entity.SmartAccessMetricRequest;
import com.selrivo.user.modules.flats.entity.UploadedDocumnents;
import com.selrivo.user.modules.userprofile.entity.UserProfile;

/**
 * The flat engine's requests that FlatEngine marks as overrides.
 */
public interface IFlatEngine {
    /**
     * All flat, society and building identifiers arrive as plain strings next to the profile,
     * config and uploaded documents, so the caller must keep their order straight.
     */
    void addApartment(String regtype, String flatID, String societyID, String action, UserProfile userProfile, AppConfig appConfig, String buildingID, String societyType, String flatstatus, UploadedDocumnents uploadedDocumnents);

    void getBuildingList(AppConfig appConfig, String city_id, String query);

    void updateSmartAccessDetail(SmartAccessMetricRequest smartAccessMetricRequest);

    void getHomeTownList(String countryFilter, String query);
}
