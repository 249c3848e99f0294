/*
 * ObjectBox metadata for CommunityProfileEntity: the entity's name and id, its three properties,
 * the cursor factory and the id getter. The cursor class reads property ids from here, and the
 * EntityInfo methods return these static fields, so the metadata is built once when the class
 * loads.
 */
package com.selrivo.user.modules.userprofile.entity;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;

public final class CommunityProfileEntity_ implements EntityInfo<CommunityProfileEntity> {

    public static final String __DB_NAME = "CommunityProfileEntity";
    /**
     * The same entity id appears in every place that reports this entity's id, through
     * getEntityId.
     */
    public static final int __ENTITY_ID = 34;
    public static final String __ENTITY_NAME = "CommunityProfileEntity";
    public static final Class<com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity> __ENTITY_CLASS = com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity.class;


    /**
     * Static fields initialize in textual order, so the factory, id getter and __INSTANCE must
     * come before the Property fields below.
     */
    public static final io.objectbox.internal.CursorFactory<com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity> __CURSOR_FACTORY = new com.selrivo.user.modules.userprofile.entity.CommunityProfileEntityCursor.Factory();
    @Internal
    static final com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity_.CommunityProfileEntityIdGetter __ID_GETTER = new com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity_.CommunityProfileEntityIdGetter();
    /**
     * Each Property constructor takes __INSTANCE. If this line moved below them, they would
     * receive null.
     */
    public static final com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity_ __INSTANCE = new com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity_();

    /**
     * The arguments are the owning entity, the ordinal (the index in __ALL_PROPERTIES), the
     * property id, the Java type and the name. true marks id as the id property, and the last "id"
     * is its database name.
     */
    public static final io.objectbox.Property<com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity> id = new io.objectbox.Property<>(
            com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity_.__INSTANCE, 0,
            1, long.class, "id", true, "id");

    /**
     * Ordinal 1 and property id 2. CommunityProfileEntityCursor reads this id as __ID_staticType.
     */
    public static final io.objectbox.Property<com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity> staticType = new io.objectbox.Property<>(
            com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity_.__INSTANCE, 1,
            2, String.class, "staticType");

    /**
     * Ordinal 2 and property id 3. The cursor passes this id with the staticItemList value in put.
     */
    public static final io.objectbox.Property<com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity> staticItemList = new io.objectbox.Property<>(
            com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity_.__INSTANCE, 2,
            3, String.class, "staticItemList");



    /**
     * The order id, staticType, staticItemList matches ordinals 0, 1 and 2. Adding a property
     * means adding it here at the index of its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            staticType,
            staticItemList

    };

    /**
     * Points at the same object as id, so getIdProperty and the property array agree.
     */
    public static final io.objectbox.Property<com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity>  __ID_PROPERTY = id;



    @Override
    public io.objectbox.Property<com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public io.objectbox.Property<com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id straight from the entity's getter; CommunityProfileEntityCursor.getId goes
     * through this object.
     */
    @Internal
    public static final class CommunityProfileEntityIdGetter implements io.objectbox.internal.IdGetter<com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity> {
        @Override
        public long getId(com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity object) {
            return object.getId();
        }
    }


}
