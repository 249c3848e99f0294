/*
 * Keeps the app's local ObjectBox copy of flats, their dashboard tabs, network logs and smart
 * access metric records, and pushes network logs to Firebase Realtime Database. onStart must run
 * first, because it opens the boxes and reads the device id that the data methods use. Flats are
 * matched by flatId, and the store methods reuse the stored ObjectBox id so that a flat is
 * overwritten rather than added twice. Network logs build up through storeNetworkLog, are pruned
 * after seven days and are moved to the remote tree by syncNetworkLogToRemote.
 * storeSmartAccessMetric replaces the record for a user and flat, and isSmartAccessUpdateRequired
 * compares a new status against that record.
 */
package com.selrivo.user.modules.flats.entity;

import androidx.media3.common.CommonHelpers;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.selrivo.user.common.database.IDatabase;
import com.selrivo.user.common.platform.DeviceUuidHandler;
import com.selrivo.user.modules.dashboard.entity.SmartAccessMetricRequest;
import com.selrivo.user.modules.dashboard.entity.SmartAccessMetricRequestEntity;
import com.selrivo.user.modules.dashboard.entity.SmartAccessMetricRequestEntity_;
import com.selrivo.user.utilities.logging.Log;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.exception.DbException;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * FlatDbController: this file is responsible to perform object box operations.
 *
 */

public class FlatDbController implements IFlatDbController, IDatabase {

    private static final String TAG = "FlatDbController";
    /**
     * Read once in onStart and used as the last path segment when network logs are pushed.
     */
    private String deviceId;
    /**
     * Created eagerly when the class loads, and every caller shares it through getInstance, so the
     * boxes opened in onStart are shared too.
     */
    private static FlatDbController sInstance = new FlatDbController();

    /**
     * Stays null until onStart runs, so any data method called earlier throws
     * NullPointerException.
     */
    private Box<Flat> flatBox;

    private Box<DashboardTabs> dashboardTabsBox;

    private Box<NetworkLog> networkLogBox;

    private Box<SmartAccessMetricRequestEntity> smartAccessMetricRequestBox;

    public static FlatDbController getInstance() {
        return sInstance;
    }


    @Override
    public void onStart(BoxStore boxStore) {
        Log.debug(TAG, "onStart");
        flatBox = boxStore.boxFor(Flat.class);
        dashboardTabsBox = boxStore.boxFor(DashboardTabs.class);
        networkLogBox = boxStore.boxFor(NetworkLog.class);
        smartAccessMetricRequestBox = boxStore.boxFor(SmartAccessMetricRequestEntity.class);
        deviceId = DeviceUuidHandler.getInstance().getDeviceId();
        // Firebase requires persistence to be enabled before the database instance is used in any
        // other way, which is why this comes before goOnline.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        FirebaseDatabase.getInstance().goOnline();


    }


    /**
     * Replaces the whole flat table: both boxes are emptied, the active flat is stored first with
     * its tabs, and then the rest of the list is stored. For example, flats [A, B, C] with active
     * B leaves B, A and C in the box, each stored once.
     */
    @Override
    public void storeAllFlat(Flat activeFlat, List<Flat> flats) {
        flatBox.removeAll();
        dashboardTabsBox.removeAll();

        if(activeFlat!= null && activeFlat.getFlatId() !=null) {
            // put returns the assigned id, which is set back on the object so that later puts
            // update the same row.
            activeFlat.setId(flatBox.put(activeFlat));
            dashboardTabsBox.put(activeFlat.dashboardTabsList);
        }
        if (flats != null && !flats.isEmpty()) {
            // The removal works on a copy, so the caller's list is left unchanged.
            List<Flat> tempFlatList = new ArrayList<>();
            tempFlatList.addAll(flats);
            if(activeFlat!= null && activeFlat.getFlatId() !=null) {
                ListIterator<Flat> listIterator = tempFlatList.listIterator();
                while (listIterator.hasNext()) {
                    Flat next = listIterator.next();
                    if (next.getFlatId().equals(activeFlat.getFlatId())) {
                        listIterator.remove();
                        // Only the first entry that carries the active flatId is dropped.
                        break;
                    }
                }
            }

            flatBox.put(tempFlatList);
        }
    }

    /**
     * Returns the first flat whose flatId matches case-sensitively, or null when nothing matches
     * or the query throws DbException. A null id is queried as "-1", so it finds only a flat
     * stored under that id.
     */
    @Override
    public Flat getActiveFlat(String flatId) {
        Flat flat = null;
        try {
            if (flatId == null) {
                flatId = "-1";
            }
            QueryBuilder<Flat> query = flatBox.query();
            query.equal(Flat_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
            List<Flat> flatList = query.build().find();
            if (flatList != null && flatList.size() != 0) {
                flat = flatList.get(0);
            }
        } catch (DbException e) {

        }

        return flat;
    }

    /**
     * Upserts one flat by flatId: when a stored flat has the same id, its ObjectBox id is copied
     * onto the new object so that put overwrites that row; otherwise put inserts and the new id is
     * set back. Dashboard tabs are cleared first even when the flat or its id is null, and only
     * then replaced with this flat's tabs.
     */
    @Override
    public void storeActiveFlat(Flat flat) {
        dashboardTabsBox.removeAll();
        if(flat!= null && flat.getFlatId() !=null){
            List<Flat> duplicate = CommonHelpers.findAllEqual(flatBox.query(), Flat_.flatId, flat.getFlatId(), QueryBuilder.StringOrder.CASE_SENSITIVE);
            if (duplicate.size() > 0) {
                flat.setId(duplicate.get(0).getId());
                flatBox.put(flat);
            } else {
                flat.setId(flatBox.put(flat));
            }
            dashboardTabsBox.put(flat.dashboardTabsList);
        }

    }

    /**
     * Updates the flat that CommonHelpers.findFirstEqual returns for flatId, and does nothing when
     * it returns null.
     */
    @Override
    public void saveFlatEcomOptStatus(String flatId, String optStatus) {

        Flat flat = CommonHelpers.findFirstEqual(flatBox.query(), Flat_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);

        if (flat != null) {
            flat.setEcomOptStatus(optStatus);
            flatBox.put(flat);
        }
    }

    /**
     * Returns the stored flats whose flatId differs from the given one, in getAll order. A null
     * flatId or an empty box gives an empty list, not all flats.
     */
    @Override
    public List<Flat> getOtherFlats(String flatId) {
        List<Flat> flats = flatBox.getAll();
        List<Flat> otherFlats = new ArrayList<>();
        if (!flats.isEmpty() && flatId != null) {
            for (Flat flat : flats) {
                if (!flat.getFlatId().equals(flatId)) {
                    otherFlats.add(flat);
                }
            }
        }
        Log.debug(TAG, "end " + otherFlats);
        return otherFlats;
    }


    @Override
    public void storeNetworkLog(NetworkLog networkLog) {
        networkLogBox.put(networkLog);
    }

    /**
     * The box is emptied before any push, and the Task returned by setValue is not awaited, so the
     * method returns before the remote writes complete.
     */
    @Override
    public void syncNetworkLogToRemote() {
        List<NetworkLog> all = networkLogBox.getAll();
        networkLogBox.removeAll();
        Log.debug(TAG, "syncNetworkLogToRemote size: " + all.size());
        if (all.size() > 0) {
            // push network log to remote under networkLog/userId/deviceId/, keyed by the objectbox id
            for (NetworkLog log : all) {
                String userId = log.getUserId();
                // Each log is filed under its own userId.
                DatabaseReference networkLogPath = FirebaseDatabase.getInstance().getReference().child("networkLog").child(userId).child(deviceId);
                // Concatenating with "" turns the long id into the child key, so id 42 becomes the
                // key "42".
                networkLogPath.child("" + log.getId()).setValue(log.getMap());
            }
        }
    }

    /**
     * Removes flats only; dashboard tabs, network logs and smart access metrics stay in their
     * boxes.
     */
    @Override
    public void clearAll() {
        flatBox.removeAll();
    }

    @Override
    public void clearOldNetworkData() {
        // Seven days in milliseconds is 604,800,000, which fits in an int, so the int product does
        // not overflow before it is subtracted from the long.
        long timestamp = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000;
        QueryBuilder<NetworkLog> networkLogQuery = networkLogBox.query();
        // The comparison is strict, so a log stamped exactly at the cutoff is kept.
        networkLogQuery.less(NetworkLog_.createTimeStamp, timestamp);
        networkLogQuery.build().remove();
    }

    /**
     * Returns false only when a stored record for this userId and flatId has the same status. For
     * example, a stored 1 with a passed 1 gives false, while a passed 2 gives true.
     */
    @Override
    public boolean isSmartAccessUpdateRequired(String userId, String flatId, int smartAccessStatus) {
        try {
            QueryBuilder<SmartAccessMetricRequestEntity> query = smartAccessMetricRequestBox.query();
            query.equal(SmartAccessMetricRequestEntity_.userId, userId, QueryBuilder.StringOrder.CASE_SENSITIVE);
            query.equal(SmartAccessMetricRequestEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
            SmartAccessMetricRequestEntity savedMetricEntity = query.build().findFirst();
            if (savedMetricEntity == null) {
                // if there is no data found then it is definitely update required.
                return true;
            }
            // check for updated if entity found and its status value is updated in present status.
            return !(savedMetricEntity.getSmartAccessStatus() == smartAccessStatus);
        } catch (DbException ignored) {
        }
        // default: update required.
        return true;
    }

    /**
     * Delete-then-insert leaves one record per user and flat, provided removeSmartAccessMetric
     * finds the earlier one.
     */
    @Override
    public void storeSmartAccessMetric(SmartAccessMetricRequest request) {
        removeSmartAccessMetric(request.getUserId(), request.getFlatId());
        SmartAccessMetricRequestEntity accessMetricRequestEntity = new SmartAccessMetricRequestEntity(request.getUserId(), request.getFlatId(), request.getSmartAccessStatus());
        smartAccessMetricRequestBox.put(accessMetricRequestEntity);
    }

    /**
     * Narrows the query by userId first, then hands it to CommonHelpers.findFirstEqual to match
     * flatId, and removes at most that one record.
     */
    @Override
    public void removeSmartAccessMetric(String userId, String flatId) {
        QueryBuilder<SmartAccessMetricRequestEntity> query = smartAccessMetricRequestBox.query();
        query.equal(SmartAccessMetricRequestEntity_.userId, userId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        SmartAccessMetricRequestEntity requestEntity = CommonHelpers.findFirstEqual(query, SmartAccessMetricRequestEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (requestEntity != null) {
            smartAccessMetricRequestBox.remove(requestEntity);
        }
    }

}
