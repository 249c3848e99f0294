/*
 * Writes HouseholdEntity objects into the ObjectBox store within a transaction, using the property
 * ids published by HouseholdEntity_. The Factory creates one cursor for each native cursor handle
 * it is given. put packs both string fields into one collect call, then writes the id it gets back
 * onto the entity.
 */
package com.selrivo.user.modules.flats.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class HouseholdEntityCursor extends Cursor<HouseholdEntity> {
    private static final HouseholdEntity_.HouseholdEntityIdGetter ID_GETTER = HouseholdEntity_.__ID_GETTER;


    /**
     * Copied from HouseholdEntity_ at class load, which gives 2 here and 3 for serializedData;
     * those Property fields must already be set when this runs.
     */
    private static final int __ID_flatId = HouseholdEntity_.flatId.id;
    private static final int __ID_serializedData = HouseholdEntity_.serializedData.id;

    public HouseholdEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HouseholdEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(HouseholdEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into its box in this Cursor's transaction.
     * <p>
     * The resulting ID also updates the entity's ID property.
     *
     * @return The resulting entity ID.
     */
    @Override
    public final long put(HouseholdEntity entity) {
        int __id2 = 0;
        String flatId = entity.flatId;
        // A property id of 0 tells the collect call to skip that slot, so a null flatId or
        // serializedData is not written.
        int __id1 = flatId != null ? __ID_flatId : 0;
        String serializedData = entity.serializedData;
        if (serializedData != null) {
            __id2 = __ID_serializedData;
        }


        // An entity id of 0 asks the store for a new id, while a nonzero id targets the existing
        // row; every unused string and number slot is passed as 0 and null.
        long id = Cursor.collect313311(cursor, entity.getId(), 3, __id1, flatId, __id2, serializedData, 0, null, 0, null, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0);
        // Writes the id back, so a new entity carries its assigned id after put and a later put
        // updates the same row.
        entity.setId(id);
        return id;
    }

    @Internal
    public static final class Factory implements CursorFactory<HouseholdEntity> {
        @Override
        public Cursor<HouseholdEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HouseholdEntityCursor(tx, cursor, boxStore);
        }
    }
}
