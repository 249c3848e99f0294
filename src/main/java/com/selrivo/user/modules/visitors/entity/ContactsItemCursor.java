/*
 * ObjectBox cursor that writes ContactsItem rows. The nested Factory creates it for
 * ContactsItem_.__CURSOR_FACTORY, and put sends each field paired with its property id taken from
 * ContactsItem_.
 */
package com.selrivo.user.modules.visitors.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ContactsItemCursor extends Cursor<ContactsItem> {
    private static final ContactsItem_.ContactsItemIdGetter ID_GETTER = ContactsItem_.__ID_GETTER;


    @Internal
    public static final class Factory implements CursorFactory<ContactsItem> {
        @Override
        public Cursor<ContactsItem> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ContactsItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Property ids are cached once from ContactsItem_, so put does not look them up on each write.
     */
    private static final int __ID_mid = ContactsItem_.mid.id;
    private static final int __ID_name = ContactsItem_.name.id;
    private static final int __ID_phoneNumber = ContactsItem_.phoneNumber.id;
    private static final int __ID_dateSaved = ContactsItem_.dateSaved.id;

    public ContactsItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ContactsItem_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ContactsItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ContactsItem entity) {
        String name = entity.getName();
        // A null string gets id 0, the same as the filler slots in the call below, so the field is
        // passed as an empty slot rather than as a value.
        int __id2 = name != null ? __ID_name : 0;
        String phoneNumber = entity.getPhoneNumber();
        int __id3 = phoneNumber != null ? __ID_phoneNumber : 0;

        long __assignedId = collect313311(cursor, entity.id, 3, __id2, name, __id3, phoneNumber,
                0, null, 0, null, __ID_mid, entity.mid, __ID_dateSaved,  entity.getDateSaved(), 0, 0L, 0, 0,
                0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Writing the assigned id back means a later put of the same object updates its row
        // instead of adding one.
        entity.id = __assignedId;
        return __assignedId;
    }
}
