/*
 * Cursor that ObjectBox uses to read and write MoveInOutEntity rows; its Factory is exposed
 * through MoveInOutEntity_.__CURSOR_FACTORY. Property ids come from the MoveInOutEntity_ metadata.
 */
package com.selrivo.user.modules.moveinmoveout.entity.local;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class MoveInOutEntityCursor extends Cursor<MoveInOutEntity> {
  private static final MoveInOutEntity_.MoveInOutEntityIdGetter ID_GETTER = MoveInOutEntity_.__ID_GETTER;
  /**
   * Cached property ids, passed to collect313311 so each value is written to its matching column.
   */
  private static final int __ID_applicationId = MoveInOutEntity_.applicationId.id;
  private static final int __ID_checklistId = MoveInOutEntity_.checklistId.id;
  private static final int __ID_status = MoveInOutEntity_.status.id;

  public MoveInOutEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, MoveInOutEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(MoveInOutEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(MoveInOutEntity entity) {
    String applicationId = entity.getApplicationId();
    // A null string is passed with property id 0, so that column is left unset instead of being
    // written.
    int __id1 = applicationId != null ? __ID_applicationId : 0;
    String checklistId = entity.getChecklistId();
    int __id2 = checklistId != null ? __ID_checklistId : 0;

    // The boolean status is stored as a long, 1 for true and 0 for false; unused argument slots
    // are passed as 0 or null.
    long __assignedId = collect313311(this.cursor, entity.id, 3, __id1, applicationId, __id2, checklistId, 0, null, 0, null,
        __ID_status, entity.isStatus() ? 1L : 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // Writing the assigned id back lets a later put of the same object update this row instead of
    // inserting a new one.
    entity.id = __assignedId;
    return __assignedId;
  }

  @Internal
  public static final class Factory implements CursorFactory<MoveInOutEntity> {
    @Override
    public Cursor<MoveInOutEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new MoveInOutEntityCursor(tx, cursor, boxStore);
    }
  }
}
