/*
 * ObjectBox cursor that writes MetricSessionEntity objects, created through its Factory for a
 * transaction. The entity has five string properties. put sends four of them in a first collect
 * call and the fifth with the entity id in a second call on the same cursor, then stores the
 * assigned id back on the entity.
 */
package com.selrivo.user.modules.metrics.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "MetricSessionEntity".
 */
public final class MetricSessionEntityCursor extends Cursor<MetricSessionEntity> {

    //region Boilerplate
    @Internal
    public static final class Factory implements CursorFactory<MetricSessionEntity> {
        @Override
        public Cursor<MetricSessionEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MetricSessionEntityCursor(tx, cursor, boxStore);
        }
    }
    private static final MetricSessionEntity_.MetricSessionEntityIdGetter ID_GETTER = MetricSessionEntity_.__ID_GETTER;

    private static final int __ID_action = MetricSessionEntity_.action.id;
    private static final int __ID_mapData = MetricSessionEntity_.mapData.id;
    private static final int __ID_eventType = MetricSessionEntity_.eventType.id;
    private static final int __ID_namesSpace = MetricSessionEntity_.namesSpace.id;
    private static final int __ID_commonDimensions = MetricSessionEntity_.commonDimensions.id;
    //endregion

    public MetricSessionEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MetricSessionEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MetricSessionEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The new entity ID.
     */
    @Override
    public long put(MetricSessionEntity entity) {
        String action = entity.getAction();
        // Each null string gets property id 0, so its slot is skipped and nothing is stored for
        // it.
        int __id1 = action != null ? __ID_action : 0;
        String mapData = entity.getMapData();
        int __id2 = mapData != null ? __ID_mapData : 0;
        String eventType = entity.getEventType();
        int __id3 = eventType != null ? __ID_eventType : 0;
        String namesSpace = entity.getNamesSpace();
        int __id4 = namesSpace != null ? __ID_namesSpace : 0;
        // Flag 1 opens the put and the key argument is 0; the entity id is passed only in the
        // final call.
        collect400000(cursor, 0, 1,
                __id1, action, __id2, mapData, __id3, eventType,
                __id4, namesSpace);

        String commonDimensions = entity.getCommonDimensions();
        int __id5 = commonDimensions != null ? __ID_commonDimensions : 0;

        // Flag 2 completes the put begun above, so these calls must stay in this order on one
        // cursor. An id of 0 makes ObjectBox assign a new one, which is returned.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id5, commonDimensions, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

}
