/*
 * Writes SmartAccessStatus objects to ObjectBox in one collect313311 call. put reads the
 * package-private fields directly and pairs each with its model id from SmartAccessStatus_.
 * isEnabled is stored as a long, 1 for true and 0 for false, beside the long expireTime. The id
 * the store returns is written back with setId.
 */
package com.selrivo.user.modules.dashboard.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * A cursor used to access a SmartAccessStatus.
 */
public final class SmartAccessStatusCursor extends Cursor<SmartAccessStatus> {
    // region ID GETTER, PROPERTY IDs

    private final static SmartAccessStatus_.SmartAccessStatusIdGetter ID_GETTER = SmartAccessStatus_.__ID_GETTER;

    private final static int __ID_flatId = SmartAccessStatus_.flatId.id;

    private final static int __ID_isEnabled = SmartAccessStatus_.isEnabled.id;

    private final static int __ID_uuid = SmartAccessStatus_.uuid.id;

    private final static int __ID_expireTime = SmartAccessStatus_.expireTime.id;

    // endregion

    public SmartAccessStatusCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SmartAccessStatus_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SmartAccessStatus entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(SmartAccessStatus entity) {
        String flatId = entity.flatId;
        // A property id of 0 makes the native call skip that string slot, so a null flatId or uuid
        // is left unset.
        int __id1 = flatId != null ? __ID_flatId : 0;
        String uuid = entity.uuid;
        int __id3 = uuid != null ? __ID_uuid : 0;

        // single-call put: first and completing part at once
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, flatId,
                __id3, uuid,
                0, null
                , 0, null
                , __ID_expireTime, entity.expireTime
                , __ID_isEnabled, entity.isEnabled ? 1L : 0L
                , 0, 0L
                , 0, 0
                , 0, 0
                , 0, 0
                , 0, 0.0F
                , 0, 0.0);
        // Without this write-back a new status would keep id 0, and a second put would insert
        // another record instead of updating this one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<SmartAccessStatus> {
        @Override
        public Cursor<SmartAccessStatus> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Each call wraps the native cursor handle of the given transaction in a fresh cursor.
            return new SmartAccessStatusCursor(tx, cursor, boxStore);
        }
    }
}
