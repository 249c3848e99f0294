/*
 * ObjectBox cursor that writes UpiIds objects to the store, using the property ids and id getter
 * taken from UpiIds_. put hands every field to the native collect call in one step and then copies
 * the returned id back onto the object.
 */
package com.selrivo.user.modules.helpservices.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class UpiIdsCursor extends Cursor<UpiIds> {
  /**
   * Property ids are read once from UpiIds_ so that put does not look them up on every call.
   */
  private final static UpiIds_.UpiIdsIdGetter ID_GETTER = UpiIds_.__ID_GETTER;

  private final static int __ID_name = UpiIds_.name.id;
  private final static int __ID_dhId = UpiIds_.dhId.id;
  private final static int __ID_dateSaved = UpiIds_.dateSaved.id;
  private final static int __ID_isSelected = UpiIds_.isSelected.id;

  @Internal
  public static final class Factory implements CursorFactory<UpiIds> {
    @Override
    public Cursor<UpiIds> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new UpiIdsCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  public UpiIdsCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, UpiIds_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(UpiIds entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(UpiIds entity) {
    String name = entity.getName();
    // A null string is sent with property id 0 so the native call skips that slot; for example, a
    // null name leaves the name property unset instead of storing a value.
    int __id1 = name != null ? __ID_name : 0;
    String dhId = entity.getDhId();
    int __id2 = dhId != null ? __ID_dhId : 0;

    // flags 3: first and complete put
    long __assignedId = collect313311(cursor, entity.getId(), 3,
            __id1, name, __id2, dhId,
            0, null, 0, null,
            __ID_dateSaved, entity.getDateSaved(), __ID_isSelected, entity.isSelected() ? 1 : 0, 0, 0,
            0, 0, 0, 0, 0, 0,
            0, 0.0F, 0, 0.0);
    // Writing the assigned id back means a later put of the same object updates its row instead of
    // inserting a new one.
    entity.setId(__assignedId);
    return __assignedId;
  }
}
