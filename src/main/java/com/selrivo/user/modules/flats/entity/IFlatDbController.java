/*
 * Declares storage operations for flats: the active flat and the other flats, the ecommerce opt
 * status of each flat, smart-access metrics with a check on whether one needs updating, network
 * logs with remote sync and old-data cleanup, and a full clear.
 */
package com.selrivo.user.modules.flats.entity;

import com.selrivo.user.modules.dashboard.entity.SmartAccessMetricRequest;

import java.util.List;

public interface IFlatDbController {

    void storeSmartAccessMetric(SmartAccessMetricRequest smartAccessMetricRequest);
    void removeSmartAccessMetric(String flatId,String accessId);
    boolean isSmartAccessUpdateRequired(String flatId,String accessId,int storedTime);

    void storeActiveFlat(Flat flat);
    void storeAllFlat(Flat activeFlat,List<Flat> flats);
    Flat getActiveFlat(String flatId);
    List<Flat> getOtherFlats(String flatId);
    void saveFlatEcomOptStatus(String flatId,String optStatus);
    void storeNetworkLog(NetworkLog networkLog);
    void clearAll();
    void syncNetworkLogToRemote();

    void clearOldNetworkData();
}
