/*
 * Writes ReminderDbEntity objects into the ObjectBox store through a native cursor. Column ids
 * come from the property ids declared in ReminderDbEntity_. The put method passes each field with
 * its column id, or with id 0 when the field is null, so null fields are not stored. Unused value
 * slots are filled with id 0, and the store's key is written back into the entity.
 */
package com.selrivo.user.modules.notifications.ui.remindercaching;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ReminderDbEntityCursor extends Cursor<ReminderDbEntity> {
    /**
     * Shared with ReminderDbEntity_, so a null id reads as 0 in both places.
     */
    public static final ReminderDbEntity_.ReminderDbEntityIdGetter idGetter = ReminderDbEntity_.idGetter;

    /**
     * Each column id is the second constructor argument of the matching Property, for example 8
     * for dailyLimit.
     */
    public final static int flatIdColumn = ReminderDbEntity_.flatIdProperty.id;
    public final static int placementIdColumn = ReminderDbEntity_.placementIdProperty.id;
    public final static int expiryColumn = ReminderDbEntity_.expiryProperty.id;
    public final static int dailyLimitColumn = ReminderDbEntity_.dailyLimitProperty.id;
    public final static int countColumn = ReminderDbEntity_.countProperty.id;
    public final static int reminderDataColumn = ReminderDbEntity_.reminderDataProperty.id;

    public ReminderDbEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ReminderDbEntity_.INSTANCE, boxStore);
    }

    @Override
    public final long getId(ReminderDbEntity entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ReminderDbEntity entity) {
        Long id = entity.getId();
        String flatId = entity.getFlatId();
        // A property id of 0 tells the native call to skip the value, so a null flatId is left out
        // rather than stored as an empty value.
        int __id1 = flatId != null ? flatIdColumn : 0;
        String placementId = entity.getPlacementId();
        int __id2 = placementId != null ? placementIdColumn : 0;
        String reminderData = entity.getReminderData();
        int __id6 = reminderData != null ? reminderDataColumn : 0;
        Long expiry = entity.getExpiry();
        int __id3 = expiry != null ? expiryColumn : 0;
        Integer dailyLimit = entity.getDailyLimit();
        int __id5 = dailyLimit != null ? dailyLimitColumn : 0;
        Integer count = entity.getCount();
        int __id4 = count != null ? countColumn : 0;

        // A null id is passed as 0, which ObjectBox treats as a new object and gives a fresh key.
        // Each boxed number is unboxed only when its column id is non-zero, which avoids a
        // NullPointerException when expiry, dailyLimit or count is null.
        long __key = collect313311(cursor, id != null ? id : 0L,
                3,
                __id1, flatId,
                __id2, placementId,
                __id6, reminderData,
                0, null,
                __id3, __id3 != 0 ? expiry : 0,
                __id5, __id5 != 0 ? dailyLimit : 0,
                __id4, __id4 != 0 ? count : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0f,
                0, 0.0);
        // The returned key is stored back in the entity, so a later put of the same object updates
        // its row instead of inserting a copy.
        entity.setId(__key);
        return __key;
    }

    @Internal
    public static final class Factory implements CursorFactory<ReminderDbEntity> {
        @Override
        public Cursor<ReminderDbEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Used by ReminderDbEntity_.cursorFactory to open a cursor for each transaction.
            return new ReminderDbEntityCursor(tx, cursor, boxStore);
        }
    }
}
