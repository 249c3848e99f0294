/*
 * Writes Buildings objects into ObjectBox. The Factory builds one cursor per transaction. put
 * sends the entity's three string properties and its current id to the store, then copies the
 * returned id back onto the entity.
 */
package com.selrivo.user.modules.apartment.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "Buildings".
 */
public final class BuildingsCursor extends Cursor<Buildings> {

    private final static Buildings_.BuildingsIdGetter ID_GETTER = Buildings_.__ID_GETTER;

    private final static int __ID_buildingId = Buildings_.buildingId.id;
    private final static int __ID_buildingName = Buildings_.buildingName.id;
    private final static int __ID_societyId = Buildings_.societyId.id;

    @Internal
    public static final class Factory implements CursorFactory<Buildings> {
        @Override
        public Cursor<Buildings> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BuildingsCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public BuildingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Buildings_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Buildings entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Buildings entity) {
        // Each string is paired with its property id only when the string is non-null; a null
        // value goes with id 0 instead.
        String buildingId = entity.buildingId;
        int __id1 = buildingId != null ? __ID_buildingId : 0;
        String buildingName = entity.buildingName;
        int __id2 = buildingName != null ? __ID_buildingName : 0;
        String societyId = entity.societyId;
        int __id3 = societyId != null ? __ID_societyId : 0;

        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, buildingId, __id2, buildingName, __id3, societyId, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // With the returned id written back, a later put of the same object updates that record
        // instead of inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
