/*
 * Writes SmartAccessMetricRequestEntity objects to ObjectBox. put reads userId, flatId and the int
 * smartAccessStatus and pairs each with its model property id from
 * SmartAccessMetricRequestEntity_. It sends them in one collect313311 call; the int status goes in
 * a long slot and needs no null check. The returned id is written back through setId.
 */
package com.selrivo.user.modules.dashboard.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * A cursor used to access a SmartAccessMetricRequestEntity.
 */
public final class SmartAccessMetricRequestEntityCursor extends Cursor<SmartAccessMetricRequestEntity> {
    // region ID GETTER, PROPERTY IDs

    private final static SmartAccessMetricRequestEntity_.SmartAccessMetricRequestEntityIdGetter ID_GETTER = SmartAccessMetricRequestEntity_.__ID_GETTER;

    private final static int __ID_userId = SmartAccessMetricRequestEntity_.userId.id;

    private final static int __ID_flatId = SmartAccessMetricRequestEntity_.flatId.id;

    private final static int __ID_smartAccessStatus = SmartAccessMetricRequestEntity_.smartAccessStatus.id;

    // endregion

    public SmartAccessMetricRequestEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SmartAccessMetricRequestEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SmartAccessMetricRequestEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(SmartAccessMetricRequestEntity entity) {
        String userId = entity.getUserId();
        // A property id of 0 makes the native call ignore that slot, so a null userId or flatId is
        // not stored.
        int __id1 = userId != null ? __ID_userId : 0;
        String flatId = entity.getFlatId();
        int __id2 = flatId != null ? __ID_flatId : 0;

        // single-call put: first and completing part at once
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, userId,
                __id2, flatId,
                0, null
                , 0, null
                , __ID_smartAccessStatus, entity.getSmartAccessStatus()
                , 0, 0L
                , 0, 0L
                , 0, 0
                , 0, 0
                , 0, 0
                , 0, 0.0F
                , 0, 0.0);
        // A new object arrives with id 0 and learns its assigned id only here, so later puts
        // update that record instead of inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<SmartAccessMetricRequestEntity> {
        @Override
        public Cursor<SmartAccessMetricRequestEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Each call wraps the native cursor handle of the given transaction in a fresh cursor.
            return new SmartAccessMetricRequestEntityCursor(tx, cursor, boxStore);
        }
    }
}
