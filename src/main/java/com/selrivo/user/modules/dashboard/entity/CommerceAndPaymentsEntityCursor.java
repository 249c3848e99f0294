/*
 * ObjectBox cursor for CommerceAndPaymentsEntity. put reads the entity's three string properties,
 * hands them to the native collect call in one go, and writes the id the store returns back onto
 * the entity. Factory lets the store create such a cursor for a transaction.
 */
package com.selrivo.user.modules.dashboard.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class CommerceAndPaymentsEntityCursor extends Cursor<CommerceAndPaymentsEntity> {
    /**
     * Reads an entity's id through the CommerceAndPaymentsEntity_ meta class.
     */
    private final static CommerceAndPaymentsEntity_.CommerceAndPaymentsEntityIdGetter ID_GETTER = CommerceAndPaymentsEntity_.__ID_GETTER;

    /**
     * Property ids from the CommerceAndPaymentsEntity_ meta class; each one tags the value passed
     * beside it to collect313311.
     */
    private final static int __ID_commerceAndPayments = CommerceAndPaymentsEntity_.commerceAndPayments.id;
    private final static int __ID_flatId = CommerceAndPaymentsEntity_.flatId.id;
    private final static int __ID_expires_by = CommerceAndPaymentsEntity_.expires_by.id;

    public CommerceAndPaymentsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CommerceAndPaymentsEntity_.__INSTANCE, boxStore);
    }


    @Override
    public long getId(CommerceAndPaymentsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CommerceAndPaymentsEntity entity) {
        String commerceAndPayments = entity.getCommerceAndPayments();
        // A null value is passed with property id 0, which leaves that property out of the stored
        // object.
        int __id1 = commerceAndPayments != null ? __ID_commerceAndPayments : 0;
        String flatId = entity.getFlatId();
        int __id2 = flatId != null ? __ID_flatId : 0;
        String expires_by = entity.getExpires_by();
        int __id3 = expires_by != null ? __ID_expires_by : 0;

        // The three strings fill the string slots, and the remaining zero and null arguments fill
        // slots for value types this entity does not have.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, commerceAndPayments, __id2, flatId, __id3, expires_by,
                0, null, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0, 0, 0);
        // Writing the assigned id back means a later put of the same object updates that record
        // instead of inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }
    @Internal
    public static final class Factory implements CursorFactory<CommerceAndPaymentsEntity> {
        /**
         * Called by the store to wrap a native cursor handle in this class for the given
         * transaction.
         */
        @Override
        public Cursor<CommerceAndPaymentsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CommerceAndPaymentsEntityCursor(tx, cursor, boxStore);
        }
    }
}
