/*
 * Contract for storing and reading a flat's smart-access status and household data, keyed by flat
 * id, plus a method that clears everything.
 */
package com.selrivo.user.modules.dashboard.entity;

public interface IDashboardDbController {
    void enableSmartAccess(SmartAccessStatus smartAccessMetricRequestEntity);
    SmartAccessStatus getSmartAccessStatus(String flatId);
    void  clearAll();
    void storeHouseholdData(String flatId, Household household);
    Household getHouseholdData(String  flatId);
    void storeSmartAccess(SmartAccessStatus  smartAccessMetricRequestEntity);
}
