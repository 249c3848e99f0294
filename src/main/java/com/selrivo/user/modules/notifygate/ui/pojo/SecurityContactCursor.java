/*
 * Writes SecurityContact objects into the ObjectBox store and supplies the factory that ObjectBox
 * uses to open such cursors inside a transaction. put sends the fields in three batches: two
 * batches of up to four strings, then the long and the boolean. The property ids come from
 * SecurityContact_, so the two classes must agree on every property.
 */
package com.selrivo.user.modules.notifygate.ui.pojo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "SecurityContact".
 */
public final class SecurityContactCursor extends Cursor<SecurityContact> {
  @Internal
  public static final class Factory implements CursorFactory<SecurityContact> {
    @Override
    public Cursor<SecurityContact> createCursor(Transaction tx, long cursorHandle,
        BoxStore boxStoreForEntities) {
      return new SecurityContactCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  /**
   * Looks up an entity's key through SecurityContact_.idGetter, which returns getId.
   */
  public static final SecurityContact_.SecurityContactIdGetter ID_GETTER = SecurityContact_.idGetter;

  public static final int __ID_name = SecurityContact_.name.id;
  public static final int __ID_mobile = SecurityContact_.mobile.id;
  public static final int __ID_contactid = SecurityContact_.contactid.id;
  public static final int __ID_timestamp = SecurityContact_.timestamp.id;
  public static final int __ID_status = SecurityContact_.status.id;
  public static final int __ID_note = SecurityContact_.note.id;
  public static final int __ID_resendTime = SecurityContact_.resendTime.id;
  public static final int __ID_contactStatus = SecurityContact_.contactStatus.id;
  public static final int __ID_recordType = SecurityContact_.recordType.id;
  public static final int __ID_checked = SecurityContact_.checked.id;

  public SecurityContactCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, SecurityContact_.entityInfo, boxStore);
  }

  @Override
  public long getId(SecurityContact entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its database table and sets the object's ID.
   *
   * @return The ID of the object within its table.
   */
  public long put(SecurityContact entity) {
    String name = entity.getName();
    // Property id 0 marks a slot as empty, so a null name is left out of the record instead of
    // being stored.
    int __id1 = name != null ? __ID_name : 0;
    String mobile = entity.getMobile();
    int __id2 = mobile != null ? __ID_mobile : 0;
    String contactid = entity.getContactid();
    int __id3 = contactid != null ? __ID_contactid : 0;
    String timestamp = entity.getTimestamp();
    int __id4 = timestamp != null ? __ID_timestamp : 0;
    // PUT_FLAG_FIRST opens the record; the second batch passes flag 0 to continue it.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, name, __id2, mobile, __id3, contactid, __id4, timestamp);

    String status = entity.getStatus();
    int __id5 = status != null ? __ID_status : 0;
    String note = entity.getNote();
    int __id6 = note != null ? __ID_note : 0;
    String contactStatus = entity.getContactStatus();
    int __id7 = contactStatus != null ? __ID_contactStatus : 0;
    String recordType = entity.getRecordType();
    int __id8 = recordType != null ? __ID_recordType : 0;
    collect400000(cursor, 0, 0, __id5, status, __id6, note, __id7, contactStatus, __id8, recordType);

    // The final batch carries the current id and PUT_FLAG_COMPLETE. With id 0 the store returns a
    // fresh key; otherwise it overwrites the record under that key. The result is written back
    // into the entity, and checked is sent as the int 1 or 0.
    long id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_resendTime, entity.getResendTime(), __ID_checked, entity.isChecked() ? 1 : 0, 0, 0, 0, 0);
    entity.setId(id);
    return id;
  }
}
