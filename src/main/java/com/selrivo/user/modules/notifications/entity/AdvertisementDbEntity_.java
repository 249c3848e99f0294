/*
 * Describes AdvertisementDbEntity to ObjectBox: its database and entity names, entity id, property
 * list, id property, id getter and cursor factory. All of these are static constants that the
 * EntityInfo methods return unchanged. Query code uses the Property constants to name fields.
 * AdvertisementDbEntityCursor reads their ids when it writes records.
 */
package com.selrivo.user.modules.notifications.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity {@link AdvertisementDbEntity}. Can be used for QueryBuilder and for referencing DB names.
 */
public final class AdvertisementDbEntity_ implements EntityInfo<AdvertisementDbEntity> {

    public static final String __DB_NAME = "AdvertisementDbEntity";
    public static final int __ENTITY_ID = 32;
    public static final String __ENTITY_NAME = "AdvertisementDbEntity";
    public static final Class<AdvertisementDbEntity> __ENTITY_CLASS = AdvertisementDbEntity.class;
    public static final CursorFactory<AdvertisementDbEntity> __CURSOR_FACTORY = new AdvertisementDbEntityCursor.Factory();
    @Internal
    static final AdvertisementDbEntityIdGetter __ID_GETTER = new AdvertisementDbEntityIdGetter();
    /**
     * Static fields initialize in the order they appear. __INSTANCE must stay above the Property
     * constants, or they would be built with a null owner.
     */
    public static final AdvertisementDbEntity_ __INSTANCE = new AdvertisementDbEntity_();
    /**
     * Property arguments are owner, ordinal, property id, Java type, name and, for id only, a flag
     * marking the primary key. The ordinal is the position in __ALL_PROPERTIES; the property id is
     * the number the store uses.
     */
    public static final Property<AdvertisementDbEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true);
    public static final Property<AdvertisementDbEntity> userId = new Property<>(__INSTANCE, 1, 2, String.class, "userId");
    public static final Property<AdvertisementDbEntity> type = new Property<>(__INSTANCE, 2, 3, String.class, "type");
    /**
     * flatId has ordinal 3 but property id 6. The cursor writes it under .id, which is 6, not
     * under its position.
     */
    public static final Property<AdvertisementDbEntity> flatId = new Property<>(__INSTANCE, 3, 6, String.class, "flatId");
    public static final Property<AdvertisementDbEntity> expiresOn = new Property<>(__INSTANCE, 4, 4, long.class, "expiresOn");
    public static final Property<AdvertisementDbEntity> serializedData = new Property<>(__INSTANCE, 5, 5, String.class, "serializedData");
    /**
     * The properties are listed by ordinal, 0 through 5, so each one's index in this array equals
     * its ordinal.
     */
    public static final Property<AdvertisementDbEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            type,
            flatId,
            expiresOn,
            serializedData
    };
    public static final Property<AdvertisementDbEntity> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<AdvertisementDbEntity> getEntityClass() {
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

    @Override
    public Property<AdvertisementDbEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<AdvertisementDbEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AdvertisementDbEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AdvertisementDbEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the public id field directly; AdvertisementDbEntityCursor.getId delegates here.
     */
    @Internal
    public static final class AdvertisementDbEntityIdGetter implements IdGetter<AdvertisementDbEntity> {
        @Override
        public long getId(AdvertisementDbEntity object) {
            return object.id;
        }
    }
}
