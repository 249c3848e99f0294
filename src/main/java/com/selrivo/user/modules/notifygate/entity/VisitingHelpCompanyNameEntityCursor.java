/*
 * Writes VisitingHelpCompanyNameEntity objects into an ObjectBox store and reads their ids, using
 * the property ids that VisitingHelpCompanyNameEntity_ declares. ObjectBox gets the nested Factory
 * from the metadata class and uses it to build a cursor bound to a transaction. put then packs the
 * entity's fields into one native collect call and writes the returned id back onto the entity.
 */
package com.selrivo.user.modules.notifygate.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for {@link VisitingHelpCompanyNameEntity}. Used internally by ObjectBox; no
 * public APIs. Also see {@link VisitingHelpCompanyNameEntity_}.
 */
@SuppressWarnings("unused")
public final class VisitingHelpCompanyNameEntityCursor extends Cursor<VisitingHelpCompanyNameEntity> {
    private static final VisitingHelpCompanyNameEntity_.VisitingHelpCompanyNameEntityIdGetter ID_GETTER = VisitingHelpCompanyNameEntity_.__ID_GETTER;

    /**
     * Property ids are copied once at class load, so put does not look them up through the
     * metadata class on every write.
     */
    private final static int __ID_companyName = VisitingHelpCompanyNameEntity_.companyName.id;
    private final static int __ID_type = VisitingHelpCompanyNameEntity_.type.id;
    private final static int __ID_dateSaved = VisitingHelpCompanyNameEntity_.dateSaved.id;

    public VisitingHelpCompanyNameEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VisitingHelpCompanyNameEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(VisitingHelpCompanyNameEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(VisitingHelpCompanyNameEntity entity) {
        String companyName = entity.getCompanyName();
        // A null companyName gets property id 0, the same marker the call uses for unused slots,
        // so that string slot is skipped and no value is stored for it.
        int __id1 = companyName != null ? __ID_companyName : 0;

        // The call's signature fixes the slot order: string slots first, then long slots
        // (dateSaved), then int slots (type). Every slot this entity does not use is passed as id
        // 0 with an empty value.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, companyName, 0, null, 0, null, 0, null, __ID_dateSaved, entity.getDateSaved(), __ID_type, entity.getType(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the assigned id back makes a later put of the same object update its record
        // instead of inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<VisitingHelpCompanyNameEntity> {
        @Override
        public Cursor<VisitingHelpCompanyNameEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new VisitingHelpCompanyNameEntityCursor(tx, cursor, boxStore);
        }
    }

}
