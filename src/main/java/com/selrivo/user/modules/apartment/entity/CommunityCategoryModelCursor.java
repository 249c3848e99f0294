/*
 * Writes CommunityCategoryModel objects into ObjectBox. put stores the category title and flat id
 * strings under the entity's current id and writes the returned id back. It then gives the entity
 * this cursor's store and saves changes to its communityItems to-many relation.
 */
package com.selrivo.user.modules.apartment.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "CommunityCategoryModel".
 */
public final class CommunityCategoryModelCursor extends Cursor<CommunityCategoryModel> {

    private final static CommunityCategoryModel_.CommunityCategoryModelIdGetter ID_GETTER = CommunityCategoryModel_.__ID_GETTER;

    private final static int __ID_categoryTitle = CommunityCategoryModel_.categoryTitle.id;
    private final static int __ID_flatID = CommunityCategoryModel_.flatID.id;

    @Internal
    public static final class Factory implements CursorFactory<CommunityCategoryModel> {
        @Override
        public Cursor<CommunityCategoryModel> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CommunityCategoryModelCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public CommunityCategoryModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CommunityCategoryModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CommunityCategoryModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Hands the entity the cursor's BoxStore so its relation fields can reach the store.
     */
    private void attachEntity(CommunityCategoryModel entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long put(CommunityCategoryModel entity) {
        String categoryTitle = entity.getCategoryTitle();
        int __id1 = categoryTitle != null ? __ID_categoryTitle : 0;
        String flatID = entity.getFlatID();
        int __id2 = flatID != null ? __ID_flatID : 0;

        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, categoryTitle, __id2, flatID, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The id must be set before the to-many step: the links saved for communityItems point at
        // this entity's id, which stays 0 for a new object until this line.
        entity.setId(__assignedId);
        attachEntity(entity);
        checkApplyToManyToDb(entity.communityItems, CommunityItem.class);
        return __assignedId;
    }

}
