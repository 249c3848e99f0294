/*
 * Writes AdvertisementDbEntity objects into an ObjectBox store. put passes each field value to the
 * native cursor under the property ids declared in AdvertisementDbEntity_. The nested Factory lets
 * the store create cursors bound to a transaction. The static ids are copied from
 * AdvertisementDbEntity_ when this class loads, so both classes must describe the same properties.
 */
package com.selrivo.user.modules.notifications.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Cursor classes help marshalling entity data.
 */
public final class AdvertisementDbEntityCursor extends Cursor<AdvertisementDbEntity> {

    /**
     * Reads the key from the entity's public id field through AdvertisementDbEntity_, so getId
     * needs no reflection.
     */
    private static final AdvertisementDbEntity_.AdvertisementDbEntityIdGetter ID_GETTER =
        AdvertisementDbEntity_.__ID_GETTER;

    private static final int __ID_userId = AdvertisementDbEntity_.userId.id;
    private static final int __ID_type = AdvertisementDbEntity_.type.id;
    private static final int __ID_flatId = AdvertisementDbEntity_.flatId.id;
    private static final int __ID_expiresOn = AdvertisementDbEntity_.expiresOn.id;
    private static final int __ID_serializedData = AdvertisementDbEntity_.serializedData.id;

    public AdvertisementDbEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AdvertisementDbEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AdvertisementDbEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(AdvertisementDbEntity entity) {
        String userId = entity.getUserId();
        // A property id of 0 tells the collector to skip that slot, so a null string is not
        // written. type, flatId and serializedData follow the same pattern.
        int __id_userId = userId != null ? __ID_userId : 0;
        String type = entity.getType();
        int __id_type = type != null ? __ID_type : 0;
        String flatId = entity.getFlatId();
        int __id_flatId = flatId != null ? __ID_flatId : 0;
        String serializedData = entity.getSerializedData();
        int __id_serializedData = serializedData != null ? __ID_serializedData : 0;

        // First of two collect calls. PUT_FLAG_FIRST starts the record with the four string
        // properties, and only the PUT_FLAG_COMPLETE call below finishes it, so the two calls must
        // stay in this order.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id_userId, userId, __id_type, type,
                __id_flatId, flatId, __id_serializedData, serializedData);

        // Finishes the record with expiresOn, the only long property, and pads the unused slots
        // with zeros. When entity.id is 0, ObjectBox assigns a new key; a non-zero id overwrites
        // the record stored under that key.
        long __assignedPk = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE, __ID_expiresOn,
                entity.getExpiresOn(), 0, 0, 0, 0, 0, 0);
        // Writing the assigned key back into the entity makes a later put of the same object
        // update its record rather than insert another.
        entity.id = __assignedPk;
        return __assignedPk;
    }

    /**
     * AdvertisementDbEntity_ exposes one instance of this factory as __CURSOR_FACTORY.
     */
    @Internal
    public static final class Factory implements CursorFactory<AdvertisementDbEntity> {
        @Override
        public Cursor<AdvertisementDbEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AdvertisementDbEntityCursor(tx, cursor, boxStore);
        }
    }
}
