/*
 * Keeps dashboard data per flat in ObjectBox, using one box of HouseholdEntity rows that hold a
 * Household as JSON text and one box of SmartAccessStatus rows. A single shared instance is
 * reached through getInstance. onStart must run first because it is the only place the two boxes
 * are assigned, and any other call before it fails on a null box. Every lookup asks for the first
 * row whose flatId equals the given value under case-sensitive matching, so "A1" and "a1" are
 * different flats. The method then either updates that row or inserts a new one.
 */
package com.selrivo.user.modules.dashboard.entity;

import androidx.media3.common.CommonHelpers;

import com.google.gson.Gson;
import com.selrivo.user.common.database.IDatabase;
import com.selrivo.user.modules.flats.entity.HouseholdEntity;
import com.selrivo.user.modules.flats.entity.HouseholdEntity_;
import com.selrivo.user.utilities.logging.Log;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

public class DashboardDbController implements IDashboardDbController,IDatabase {
    private static final String TAG = "DashboardDbController";
    private Box<HouseholdEntity> dashboardTabsBox;
    private Box<SmartAccessStatus> smartAccessBox;

    public static DashboardDbController getInstance() {
        return sInstance;
    }

    /**
     * Created when the class loads, so getInstance never returns null, but the boxes inside stay
     * null until onStart.
     */
    private static  DashboardDbController sInstance= new DashboardDbController();

    @Override
    public void storeHouseholdData(String flatId, Household household) {
        // Upsert by flatId: an existing row has its JSON replaced by the full new Household,
        // otherwise a new row is created. Either way this method adds at most one row.
        HouseholdEntity householdEntity = (HouseholdEntity) CommonHelpers.findFirstEqual(dashboardTabsBox.query(), HouseholdEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (householdEntity != null) {
            householdEntity.setSerializedData(new Gson().toJson(household));
            dashboardTabsBox.put(householdEntity);
        } else {
            householdEntity = new HouseholdEntity();
            householdEntity.setFlatId(flatId);
            householdEntity.setSerializedData(new Gson().toJson(household));
            dashboardTabsBox.put(householdEntity);
        }

    }

    @Override
    public void clearAll() {
        dashboardTabsBox.removeAll();
        smartAccessBox.removeAll();
    }

    @Override
    public Household getHouseholdData(String flatId) {
        HouseholdEntity householdEntity = (HouseholdEntity) CommonHelpers.findFirstEqual(dashboardTabsBox.query(), HouseholdEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        // Returns null both when the flat has no row and when its row holds no JSON.
        if (householdEntity != null && householdEntity.getSerializedData()!=null) {
            return new Gson().fromJson(householdEntity.getSerializedData(), Household.class);
        }
        return null;
    }

    @Override
    public void storeSmartAccess(SmartAccessStatus smartAccessStatus) {
        // When a row exists, only its enabled flag is copied from the argument and every other
        // field of the argument is ignored. When none exists, the argument object itself is put
        // into the box.
        SmartAccessStatus smartAccessStatus1=(SmartAccessStatus) CommonHelpers.findFirstEqual(smartAccessBox.query(), SmartAccessStatus_.flatId, smartAccessStatus.getFlatId(), QueryBuilder.StringOrder.CASE_SENSITIVE);
        if(smartAccessStatus1==null){
            smartAccessBox.put(smartAccessStatus);
        }else{
            smartAccessStatus1.setEnabled(smartAccessStatus.isEnabled());
            smartAccessBox.put(smartAccessStatus1);
        }
    }

    @Override
    public SmartAccessStatus getSmartAccessStatus(String flatId) {
        SmartAccessStatus smartAccessStatus=(SmartAccessStatus) CommonHelpers.findFirstEqual(smartAccessBox.query(), SmartAccessStatus_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        // A missing row yields a new, unsaved status with only flatId set, so callers never get
        // null here.
        if(smartAccessStatus==null){
            smartAccessStatus=new SmartAccessStatus();
            smartAccessStatus.setFlatId(flatId);
        }
        return smartAccessStatus;
    }

    @Override
    public void enableSmartAccess(SmartAccessStatus smartAccessStatus) {
        SmartAccessStatus smartAccessStatus1=(SmartAccessStatus) CommonHelpers.findFirstEqual(smartAccessBox.query(), SmartAccessStatus_.flatId, smartAccessStatus.getFlatId(), QueryBuilder.StringOrder.CASE_SENSITIVE);
        if(smartAccessStatus1==null){
            smartAccessBox.put(smartAccessStatus);
        }else{
            smartAccessStatus1.setEnabled(smartAccessStatus.isEnabled());
            smartAccessBox.put(smartAccessStatus1);
        }
    }

    @Override
    public void onStart(BoxStore container) {
        Log.debug(TAG, "onStart");
        dashboardTabsBox = container.boxFor(HouseholdEntity.class);
        smartAccessBox=container.boxFor(SmartAccessStatus.class);
    }
}
