/*
 * Writes HomeDbEntity objects into an ObjectBox store. put reads each property from the entity and
 * pairs it with a property id taken from HomeDbEntity_. It sends these pairs to the native cursor
 * in two collect calls, and the second call returns the id the store assigned, which is written
 * back into entity.id. The nested Factory lets HomeDbEntity_ create one cursor per transaction.
 */
package com.selrivo.user.modules.dashboard.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * A cursor used to access a HomeDbEntity.
 */
public final class HomeDbEntityCursor extends Cursor<HomeDbEntity> {
    // region ID GETTER, PROPERTY IDs

    private final static HomeDbEntity_.HomeDbEntityIdGetter ID_GETTER = HomeDbEntity_.__ID_GETTER;

    /**
     * Property ids are read once from the HomeDbEntity_ metadata; put passes them to the native
     * layer to say which column each value fills.
     */
    private final static int __ID_flatId = HomeDbEntity_.flatId.id;

    private final static int __ID_societyId = HomeDbEntity_.societyId.id;

    private final static int __ID_type = HomeDbEntity_.type.id;

    private final static int __ID_occupancyType = HomeDbEntity_.occupancyType.id;

    private final static int __ID_expiresOn = HomeDbEntity_.expiresOn.id;

    private final static int __ID_serializedData = HomeDbEntity_.serializedData.id;

    // endregion

    public HomeDbEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HomeDbEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(HomeDbEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(HomeDbEntity entity) {
        String flatId = entity.getFlatId();
        // A property id of 0 tells the collect call to skip that slot, so a null string is left
        // out of the stored record rather than written as a value.
        int __id1 = flatId != null ? __ID_flatId : 0;
        String societyId = entity.getSocietyId();
        int __id2 = societyId != null ? __ID_societyId : 0;
        String type = entity.getType();
        int __id3 = type != null ? __ID_type : 0;
        String occupancyType = entity.getOccupancyType();
        int __id4 = occupancyType != null ? __ID_occupancyType : 0;

        // first part of a two-call put
        collect400000(cursor, 0, 1,
                __id1, flatId,
                __id2, societyId,
                __id3, type,
                __id4, occupancyType);

        // serializedData goes into the second call because the first call already used its four
        // string pairs on flatId, societyId, type and occupancyType.
        String serializedData = entity.getSerializedData();
        int __id7 = serializedData != null ? __ID_serializedData : 0;

        // completing part of the put
        long __assignedId = entity.id = collect313311(cursor, entity.id, 2,
                __id7, serializedData,
                0, null
                , 0, null
                , 0, null
                , __ID_expiresOn, entity.getExpiresOn()
                , 0, 0L
                , 0, 0L
                , 0, 0
                , 0, 0
                , 0, 0
                , 0, 0.0F
                , 0, 0.0);
        // The chained assignment above has already stored this id into entity.id, so an entity
        // that came in with id 0 now carries the id it was saved under.
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<HomeDbEntity> {
        @Override
        public Cursor<HomeDbEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Each call wraps the native cursor handle of the given transaction in a fresh
            // HomeDbEntityCursor.
            return new HomeDbEntityCursor(tx, cursor, boxStore);
        }
    }
}
