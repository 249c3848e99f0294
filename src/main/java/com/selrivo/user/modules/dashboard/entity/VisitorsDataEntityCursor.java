/*
 * Writes VisitorsDataEntity objects to ObjectBox. put pairs each of the entity's three strings
 * with the property ID cached from VisitorsDataEntity_, or with 0 when null, sends them in one
 * native call and stores the returned ID back on the entity. The Factory builds a cursor for a
 * given transaction.
 */
package com.selrivo.user.modules.dashboard.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "VisitorsDataEntity", created through
 * {@link VisitorsDataEntity_#__CURSOR_FACTORY}.
 */
@SuppressWarnings("unused")
public final class VisitorsDataEntityCursor extends Cursor<VisitorsDataEntity> {
    private static final VisitorsDataEntity_.VisitorsDataEntityIdGetter ID_GETTER = VisitorsDataEntity_.__ID_GETTER;

    private static final int __ID_visitorData = VisitorsDataEntity_.visitorData.id;

    private static final int __ID_flatId = VisitorsDataEntity_.flatId.id;

    private static final int __ID_userId = VisitorsDataEntity_.userId.id;

    public VisitorsDataEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VisitorsDataEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(VisitorsDataEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity in a single native call; non-null properties get their property ID, null ones 0.
     *
     * @return the ID assigned to the entity
     */
    @Override
    public long put(VisitorsDataEntity entity) {
        String visitorData = entity.getVisitorData();
        int __id1 = visitorData != null ? __ID_visitorData : 0;
        String flatId = entity.getFlatId();
        int __id2 = flatId != null ? __ID_flatId : 0;
        String userId = entity.getUserId();
        // Example: a null userId gives __id3 = 0 and nothing is written for it; when set, __id3 is
        // 4, the property ID of userId.
        int __id3 = userId != null ? __ID_userId : 0;

        // Flag 3 marks this single call as both first and last; every slot after the three strings
        // is passed with ID 0, so it carries no value.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, visitorData, __id2, flatId, __id3, userId,
                0, null, 0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // An entity put with ID 0 receives here the ID the store assigned.
        entity.setId(__assignedId);
        return __assignedId;
    }


    @Internal
    public static final class Factory implements CursorFactory<VisitorsDataEntity> {
        @Override
        public Cursor<VisitorsDataEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new VisitorsDataEntityCursor(tx, cursor, boxStore);
        }
    }
}
