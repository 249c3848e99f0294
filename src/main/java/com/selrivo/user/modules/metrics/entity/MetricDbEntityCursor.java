/*
 * ObjectBox cursor that writes MetricDbEntity objects. The Factory creates it for a transaction,
 * and put flattens an entity into one native collect call keyed by the property ids from
 * MetricDbEntity_, then stores the assigned id back on the entity.
 */
package com.selrivo.user.modules.metrics.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "MetricDbEntity".
 */
public final class MetricDbEntityCursor extends Cursor<MetricDbEntity> {

    //region Boilerplate
    @Internal
    public static final class Factory implements CursorFactory<MetricDbEntity> {
        @Override
        public Cursor<MetricDbEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MetricDbEntityCursor(tx, cursor, boxStore);
        }
    }
    private static final MetricDbEntity_.MetricDbEntityIdGetter ID_GETTER = MetricDbEntity_.__ID_GETTER;

    private static final int __ID_data = MetricDbEntity_.data.id;
    private static final int __ID_retryCount = MetricDbEntity_.retryCount.id;
    private static final int __ID_lastApiCallTimeStamp = MetricDbEntity_.lastApiCallTimeStamp.id;
    //endregion

    public MetricDbEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MetricDbEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MetricDbEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The new entity ID.
     */
    @Override
    public long put(MetricDbEntity entity) {
        String data = entity.getData();
        // A property id of 0 tells the collect call to skip that slot, so a null data string is
        // not written.
        int __id1 = data != null ? __ID_data : 0;
        Long lastApiCallTimeStamp = entity.getLastApiCallTimeStamp();
        int __id5 = lastApiCallTimeStamp != null ? __ID_lastApiCallTimeStamp : 0;

        // Flag 3 marks this single call as both the first and the last of the put, and an entity
        // id of 0 makes ObjectBox assign a new one. retryCount is a primitive and is always
        // written, while a null timestamp goes in as id 0 with value 0.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, data, 0, null, 0, null, 0, null,
                __id5, __id5 != 0 ? lastApiCallTimeStamp : 0, __ID_retryCount, entity.getRetryCount(), 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

}
