/*
 * Writes VHCategoryEntity objects into ObjectBox's native store. put packs the two strings and the
 * rank into one collect313311 call, each tagged with the property id VHCategoryEntity_ defines,
 * then copies the returned id onto the entity. The nested Factory is what VHCategoryEntity_ hands
 * to ObjectBox so that it can create this cursor for each transaction.
 */
package com.selrivo.user.modules.notifygate.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class VHCategoryEntityCursor extends Cursor<VHCategoryEntity> {
    private final static VHCategoryEntity_.VHCategoryEntityIdGetter ID_GETTER = VHCategoryEntity_.__ID_GETTER;

    private final static int __ID_displayName = VHCategoryEntity_.displayName.id;
    private final static int __ID_typeId = VHCategoryEntity_.typeId.id;
    private final static int __ID_displayRank = VHCategoryEntity_.displayRank.id;

    public VHCategoryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VHCategoryEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(VHCategoryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of the inserted entity.
     * @see Box#put(Object)
     */
    @Override
    public long put(VHCategoryEntity entity) {
        String displayName = entity.getDisplayName();
        // A null string is sent under id 0, the same id that every unused slot in the call below
        // carries.
        int __id1 = displayName != null ? __ID_displayName : 0;
        String typeId = entity.getTypeId();
        int __id5 = typeId != null ? __ID_typeId : 0;

        // The argument layout is fixed: four object pairs, of which only the first two are used,
        // then eight numeric pairs, of which only displayRank is set and the rest are zero.
        long __entityId = collect313311(
                this.cursor, entity.getId(),
                PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, displayName,
                __id5, typeId,
                0, null,
                0, null,
                __ID_displayRank, entity.getDisplayRank(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0
        );
        // Copying the returned id back means a new object with id 0 holds its stored id after put,
        // so a later put updates the same row.
        entity.setId(__entityId);
        return __entityId;
    }

    @Internal
    public static final class Factory implements CursorFactory<VHCategoryEntity> {
        @Override
        public Cursor<VHCategoryEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new VHCategoryEntityCursor(tx, cursor, boxStore);
        }
    }
}
