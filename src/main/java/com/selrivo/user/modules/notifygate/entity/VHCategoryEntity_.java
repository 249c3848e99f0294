/*
 * Describes VHCategoryEntity to ObjectBox: its names, numeric entity id, property table, cursor
 * factory and id getter, all held in static fields and returned by the EntityInfo methods. Query
 * code names its conditions through the static Property fields, and VHCategoryEntityCursor reads
 * their ids, the id getter and __INSTANCE.
 */
package com.selrivo.user.modules.notifygate.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class VHCategoryEntity_ implements EntityInfo<VHCategoryEntity> {

// Leading '_' to avoid clashes with entity property names

    public static final String __DB_NAME = "VHCategoryEntity";

    /**
     * The numeric id of this entity type that ObjectBox receives from getEntityId.
     */
    public static final int __ENTITY_ID = 16;

    public static final String __ENTITY_NAME = "VHCategoryEntity";

    public static final Class<VHCategoryEntity> __ENTITY_CLASS = VHCategoryEntity.class;

    public static final CursorFactory<VHCategoryEntity> __CURSOR_FACTORY = new VHCategoryEntityCursor.Factory();

    @Internal
    static final VHCategoryEntityIdGetter __ID_GETTER = new VHCategoryEntityIdGetter();

    /**
     * The Property fields below pass __INSTANCE to their constructors. Static initializers run top
     * to bottom, so declaring this after them would hand them null.
     */
    public static final VHCategoryEntity_ __INSTANCE = new VHCategoryEntity_();

    /**
     * The arguments are the property's ordinal, its model id, Java type and name; id is flagged as
     * the id property. The cursor tags each written value with the model id, the second number.
     */
    public static final io.objectbox.Property<VHCategoryEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<VHCategoryEntity> displayName = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "displayName");

    public static final io.objectbox.Property<VHCategoryEntity> displayRank = new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "displayRank");

    public static final io.objectbox.Property<VHCategoryEntity> typeId = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "typeId");

    public static final Property<VHCategoryEntity> __ID_PROPERTY = id;

    /**
     * Listed in ordinal order, 0 to 3, matching the ordinals given to each Property above.
     */
    public static final io.objectbox.Property<VHCategoryEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            displayName,
            displayRank,
            typeId
    };

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<VHCategoryEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<VHCategoryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<VHCategoryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<VHCategoryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<VHCategoryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Reads the id through the entity's getter; VHCategoryEntityCursor.getId delegates here.
     */
    @Internal
    public static final class VHCategoryEntityIdGetter implements IdGetter<VHCategoryEntity> {
        @Override
        public long getId(VHCategoryEntity entity) {
            return entity.getId();
        }
    }

}
