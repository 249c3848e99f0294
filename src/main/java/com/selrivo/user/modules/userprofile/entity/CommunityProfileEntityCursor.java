/*
 * Writes CommunityProfileEntity objects to an ObjectBox store. put reads the two string fields,
 * pairs each with its property id from CommunityProfileEntity_, hands them to the native collect
 * call and writes the returned id back onto the entity. The nested Factory is how ObjectBox builds
 * this cursor for a transaction.
 */
package com.selrivo.user.modules.userprofile.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for accessing data in the database table
 *
 * @see Cursor
 */
public final class CommunityProfileEntityCursor extends Cursor<CommunityProfileEntity> {

  private final static CommunityProfileEntity_.CommunityProfileEntityIdGetter ID_GETTER = CommunityProfileEntity_.__ID_GETTER;

  /**
   * Resolved once from the metadata class; staticType has id 2 there, so this holds 2 and
   * __ID_staticItemList holds 3.
   */
  private final static int __ID_staticType =
      CommunityProfileEntity_.staticType.id;
  private final static int __ID_staticItemList =
      CommunityProfileEntity_.staticItemList.id;

  public CommunityProfileEntityCursor(Transaction tx, long cursor,
      BoxStore boxStore) {
    super(tx, cursor, CommunityProfileEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(CommunityProfileEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * @return The ID of inserted entity
   */
  @Override
  public long put(CommunityProfileEntity entity) {
    String staticType = entity.getStaticType();
    // A null string is paired with property id 0 instead of its real id, so the collect call gets
    // no property id for it. For example, a non-null staticType gives __id1 = 2.
    int __id1 = staticType != null ? __ID_staticType : 0;
    String staticItemList = entity.getStaticItemList();
    int __id2 = staticItemList != null ? __ID_staticItemList : 0;

    // The entity's current id goes in first; the slots after the two strings are unused here, so
    // they get zeros and nulls.
    long __assignedId =
        collect313311(cursor, entity.getId(), 3, __id1, staticType, __id2, staticItemList, 0,
            null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0,
            0, 0, 0, 0, 0, 0.0F, 0, 0.0);

    // Writes the id back so the caller's object carries the id the store assigned.
    entity.setId(__assignedId);
    return __assignedId;
  }

  @Internal
  public static final class Factory implements CursorFactory<CommunityProfileEntity> {
    @Override
    public Cursor<CommunityProfileEntity> createCursor(Transaction tx,
        long cursor,
        BoxStore boxStore) {
      return new CommunityProfileEntityCursor(tx, cursor, boxStore);
    }
  }
}
