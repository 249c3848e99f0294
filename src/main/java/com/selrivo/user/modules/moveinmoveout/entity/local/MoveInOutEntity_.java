/*
 * Static metadata that ObjectBox uses to map MoveInOutEntity to its table: one Property constant
 * per field, the id getter, and the cursor factory. The Property constants also serve as query
 * keys, as MIMODbController does with applicationId and checklistId. The cursor reads each
 * Property's id to pick the target column. The EntityInfo getters simply return the static
 * constants.
 */
package com.selrivo.user.modules.moveinmoveout.entity.local;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MoveInOutEntity_ implements EntityInfo<MoveInOutEntity> {

  /**
   * Shared instance that every Property below and the cursor constructor refer to.
   */
  public static final MoveInOutEntity_ __INSTANCE = new MoveInOutEntity_();

  /**
   * The third constructor argument is the property id that MoveInOutEntityCursor reads through
   * .id; the trailing true marks this property as the primary key.
   */
  public static final Property<MoveInOutEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true);
  public static final Property<MoveInOutEntity> applicationId = new Property<>(__INSTANCE, 1, 2, String.class, "applicationId");
  public static final Property<MoveInOutEntity> checklistId = new Property<>(__INSTANCE, 2, 3, String.class, "checklistId");
  public static final Property<MoveInOutEntity> status = new Property<>(__INSTANCE, 3, 4, boolean.class, "status");

  @SuppressWarnings("unchecked")
  public static final Property<MoveInOutEntity>[] __ALL_PROPERTIES = new Property[] {
      id,
      applicationId,
      checklistId,
      status
  };
  public static final Property<MoveInOutEntity> __ID_PROPERTY = id;
  public static final Class<MoveInOutEntity> __ENTITY_CLASS = MoveInOutEntity.class;
  public static final String __DB_NAME = "MoveInOutEntity";
  public static final CursorFactory<MoveInOutEntity> __CURSOR_FACTORY = new MoveInOutEntityCursor.Factory();
  @Internal
  static final MoveInOutEntityIdGetter __ID_GETTER = new MoveInOutEntityIdGetter();
  public static final int __ENTITY_ID = 20;
  public static final String __ENTITY_NAME = "MoveInOutEntity";

  @Internal
  public static final class MoveInOutEntityIdGetter implements IdGetter<MoveInOutEntity> {
    @Override
    public long getId(MoveInOutEntity entity) {
      return entity.id;
    }
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Class<MoveInOutEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<MoveInOutEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  /**
   * Returns id, the single property flagged as the key above.
   */
  public Property<MoveInOutEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<MoveInOutEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<MoveInOutEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

}
