/*
 * Describes CommerceAndPaymentsEntity to the ObjectBox runtime. Static constants hold the entity's
 * name, model id, class, database name, cursor factory and id getter, plus one Property per stored
 * field. Each interface method just returns one of these constants. The Property fields can be
 * passed to a QueryBuilder to build conditions on that field.
 */
package com.selrivo.user.modules.dashboard.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity {@link CommerceAndPaymentsEntity}. Can be used for QueryBuilder and for
 * referencing DB names.
 */
public final class CommerceAndPaymentsEntity_ implements EntityInfo<CommerceAndPaymentsEntity> {

  public static final String __ENTITY_NAME = "CommerceAndPaymentsEntity";

  public static final int __ENTITY_ID = 30;

  public static final Class<CommerceAndPaymentsEntity> __ENTITY_CLASS = CommerceAndPaymentsEntity.class;

  public static final String __DB_NAME = "CommerceAndPaymentsEntity";

  public static final CursorFactory<CommerceAndPaymentsEntity> __CURSOR_FACTORY = new CommerceAndPaymentsEntityCursor.Factory();

  @Internal
  static final CommerceAndPaymentsEntityIdGetter __ID_GETTER = new CommerceAndPaymentsEntityIdGetter();

  public final static CommerceAndPaymentsEntity_ __INSTANCE = new CommerceAndPaymentsEntity_();

  /**
   * Property arguments are the owning info, the ordinal position in __ALL_PROPERTIES, the model
   * property id, the Java type and the name. The model ids here (1, 2, 5, 3) do not follow the
   * ordinals (0 to 3), and need not.
   */
  public final static Property<CommerceAndPaymentsEntity> commerceAndPayments = new Property<>(__INSTANCE, 0, 1, String.class, "commerceAndPayments");

  public final static Property<CommerceAndPaymentsEntity> flatId = new Property<>(__INSTANCE, 1, 2, String.class, "flatId");

  public final static Property<CommerceAndPaymentsEntity> expires_by = new Property<>(__INSTANCE, 2, 5, String.class, "expires_by");

  /**
   * The two extra arguments mark id as the primary key and give its database name. It is a long,
   * and the same object is exposed as __ID_PROPERTY.
   */
  public final static Property<CommerceAndPaymentsEntity> id = new Property<>(__INSTANCE, 3, 3, long.class, "id", true, "id");

  public final static Property<CommerceAndPaymentsEntity>[] __ALL_PROPERTIES = new Property[]{
    commerceAndPayments,
    flatId,
    expires_by,
    id
  };

  public final static Property<CommerceAndPaymentsEntity> __ID_PROPERTY = id;

  @Override
  public Property<CommerceAndPaymentsEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<CommerceAndPaymentsEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<CommerceAndPaymentsEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<CommerceAndPaymentsEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<CommerceAndPaymentsEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Internal
  public static final class CommerceAndPaymentsEntityIdGetter implements IdGetter<CommerceAndPaymentsEntity> {
    @Override
    public long getId(CommerceAndPaymentsEntity object) {
      return object.getId();
    }
  }
}
