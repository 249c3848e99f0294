/*
 * Saves EmergencyContacts objects through an ObjectBox native cursor. put sends the nine string
 * properties in three collect calls: four strings, four more, then flatId together with the entity
 * id. It writes the returned id back to the entity. Property ids are copied from
 * EmergencyContacts_ when the class loads. Factory creates a cursor for each transaction handle.
 */
package com.selrivo.user.modules.apartment.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class EmergencyContactsCursor extends Cursor<EmergencyContacts> {

    private static final EmergencyContacts_.EmergencyContactsIdGetter ID_GETTER = EmergencyContacts_.__ID_GETTER;

    private final static int __ID_cid = EmergencyContacts_.cid.id;
    private final static int __ID_cname = EmergencyContacts_.cname.id;
    private final static int __ID_ctypeid = EmergencyContacts_.ctypeid.id;
    private final static int __ID_ctypename = EmergencyContacts_.ctypename.id;
    private final static int __ID_cimgurl = EmergencyContacts_.cimgurl.id;
    private final static int __ID_ctypemobile = EmergencyContacts_.ctypemobile.id;
    private final static int __ID_fname = EmergencyContacts_.fname.id;
    private final static int __ID_bname = EmergencyContacts_.bname.id;
    private final static int __ID_flatId = EmergencyContacts_.flatId.id;

    public EmergencyContactsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EmergencyContacts_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(EmergencyContacts entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(EmergencyContacts entity) {
        String cid = entity.getCid();
        // A property id of 0 makes the collect call skip that slot, so a null string is not
        // stored. Each field below uses the same rule.
        int __id1 = cid != null ? __ID_cid : 0;
        String cname = entity.getCname();
        int __id2 = cname != null ? __ID_cname : 0;
        String ctypeid = entity.getCtypeid();
        int __id3 = ctypeid != null ? __ID_ctypeid : 0;
        String ctypename = entity.getCtypename();
        int __id4 = ctypename != null ? __ID_ctypename : 0;
        // Flag 1 starts the put sequence. This call and the next each carry four strings.
        collect400000(cursor, 0, 1, __id1, cid, __id2, cname, __id3, ctypeid, __id4, ctypename);

        String cimgurl = entity.getCimgurl();
        int __id5 = cimgurl != null ? __ID_cimgurl : 0;
        String ctypemobile = entity.getCtypemobile();
        int __id6 = ctypemobile != null ? __ID_ctypemobile : 0;
        String fname = entity.getFname();
        int __id7 = fname != null ? __ID_fname : 0;
        String bname = entity.getBname();
        int __id8 = bname != null ? __ID_bname : 0;
        // Flag 0 continues the sequence begun above.
        collect400000(cursor, 0, 0, __id5, cimgurl, __id6, ctypemobile, __id7, fname, __id8, bname);

        // Read from the field rather than getFlatId, which is why flatId stays package-visible on
        // the entity.
        String flatId = entity.flatId;
        int __id9 = flatId != null ? __ID_flatId : 0;
        // Flag 2 completes the put. An entity id of 0 gets a new id, and any other id overwrites
        // that record. Unused slots are passed as 0 or null so they are skipped.
        long id = collect313311(cursor, entity.getId(), 2, __id9, flatId, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back makes a second put of the same object update its record rather than
        // add one.
        entity.setId(id);

        return id;
    }

    @Internal
    public static final class Factory implements CursorFactory<EmergencyContacts> {
        @Override
        public Cursor<EmergencyContacts> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new EmergencyContactsCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
