/*
 * Writes VisitingHelpOtherCategoryEntity objects into an ObjectBox store and reads their ids,
 * using the property ids that VisitingHelpOtherCategoryEntity_ declares. ObjectBox obtains the
 * nested Factory through the metadata class and uses it to open a cursor within a transaction. put
 * packs the entity's name, type and saved date into one native collect call, then writes the
 * returned id back onto the entity.
 */
package com.selrivo.user.modules.notifygate.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for {@link VisitingHelpOtherCategoryEntity}. Used internally by ObjectBox; no
 * public APIs. Also see {@link VisitingHelpOtherCategoryEntity_}.
 */
@SuppressWarnings("unused")
public final class VisitingHelpOtherCategoryEntityCursor extends Cursor<VisitingHelpOtherCategoryEntity> {
    private static final VisitingHelpOtherCategoryEntity_.VisitingHelpOtherCategoryEntityIdGetter ID_GETTER = VisitingHelpOtherCategoryEntity_.__ID_GETTER;

    /**
     * Property ids are copied once at class load, so they are not looked up through the metadata
     * class on each put.
     */
    private final static int __ID_otherCategoryName = VisitingHelpOtherCategoryEntity_.otherCategoryName.id;
    private final static int __ID_type = VisitingHelpOtherCategoryEntity_.type.id;
    private final static int __ID_dateSaved = VisitingHelpOtherCategoryEntity_.dateSaved.id;

    public VisitingHelpOtherCategoryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VisitingHelpOtherCategoryEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(VisitingHelpOtherCategoryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(VisitingHelpOtherCategoryEntity entity) {
        String otherCategoryName = entity.getOtherCategoryName();
        // A null otherCategoryName gets property id 0, the marker the call uses for unused slots,
        // so that string slot is skipped and nothing is stored for it.
        int __id1 = otherCategoryName != null ? __ID_otherCategoryName : 0;

        // The call's signature fixes the slot order: string slots first, then long slots
        // (dateSaved), then int slots (type). Every slot this entity does not use is passed as id
        // 0 with an empty value.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, otherCategoryName, 0, null, 0, null, 0, null, __ID_dateSaved, entity.getDateSaved(), __ID_type, entity.getType(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the assigned id back makes a later put of the same object update its record
        // instead of inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<VisitingHelpOtherCategoryEntity> {
        @Override
        public Cursor<VisitingHelpOtherCategoryEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new VisitingHelpOtherCategoryEntityCursor(tx, cursor, boxStore);
        }
    }

}
