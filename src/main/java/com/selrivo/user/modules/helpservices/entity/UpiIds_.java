/*
 * Describes the UpiIds entity to ObjectBox: one Property per field, the id property, the id
 * getter, the cursor factory and the entity names and id. UpiIdsCursor reads its property ids from
 * here, and queries can use these Property constants. Each Property takes the entity info, an
 * ordinal, a property id, a Java type and a name.
 */
package com.selrivo.user.modules.helpservices.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UpiIds". Can be used for QueryBuilder and for referencing DB names.
 */
public final class UpiIds_ implements EntityInfo<UpiIds> {

  /**
   * Declared before the Property fields because each of them is built with __INSTANCE; static
   * fields start in source order, so it must not be null when they run.
   */
  public static final UpiIds_ __INSTANCE = new UpiIds_();

  /**
   * Ordinal 0 and property id 1; the extra arguments mark this as the id property and give its
   * database name.
   */
  public static final Property<UpiIds> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final Property<UpiIds> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
  /**
   * The ordinal (2) and property id (5) differ here, and UpiIdsCursor uses the property id, so
   * dhId is written under id 5.
   */
  public static final Property<UpiIds> dhId = new Property<>(__INSTANCE, 2, 5, String.class, "dhId");
  public static final Property<UpiIds> dateSaved = new Property<>(__INSTANCE, 3, 3, long.class, "dateSaved");
  public static final Property<UpiIds> isSelected = new Property<>(__INSTANCE, 4, 4, boolean.class, "isSelected");
  /**
   * Array order follows the ordinals 0 to 4, not the property ids.
   */
  public static final Property<UpiIds>[] __ALL_PROPERTIES = new Property[]{  id,  name,  dhId,  dateSaved,  isSelected};
  public static final Property<UpiIds> __ID_PROPERTY = id;
  
  @Override
  public Property<UpiIds>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<UpiIds> getIdProperty() {
    return __ID_PROPERTY;    
  }
  
  @Override
  public IdGetter<UpiIds> getIdGetter() {
    return __ID_GETTER;
  }
  
  @Override
  public CursorFactory<UpiIds> getCursorFactory() {
    return __CURSOR_FACTORY;
  }
  
  
  @Override
  public String getDbName() {
    return __DB_NAME;
  }
  
  @Override
  public Class<UpiIds> getEntityClass() {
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
  static final UpiIdsIdGetter __ID_GETTER = new UpiIdsIdGetter();

  @Internal
  public static final class UpiIdsIdGetter implements IdGetter<UpiIds> {
    
    @Override
    public long getId(UpiIds object) {
      return object.getId();
    }
  }

  /**
   * The factory that ObjectBox uses to create a UpiIdsCursor for each transaction.
   */
  public static final CursorFactory<UpiIds> __CURSOR_FACTORY = new UpiIdsCursor.Factory();

  public static final String __DB_NAME = "UpiIds";

  public static final Class<UpiIds> __ENTITY_CLASS = UpiIds.class;

  public static final String __ENTITY_NAME = "UpiIds";

  public static final int __ENTITY_ID = 18;
  

}
