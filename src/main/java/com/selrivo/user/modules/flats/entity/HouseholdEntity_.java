/*
 * Describes HouseholdEntity to ObjectBox: the names, entity id 10, the cursor factory, the id
 * getter and its three properties. HouseholdEntityCursor reads the property ids from here when it
 * writes rows, and the EntityInfo methods return these static constants unchanged. Static fields
 * initialize in source order, so __INSTANCE has to exist before the properties that take it as
 * owner.
 */
package com.selrivo.user.modules.flats.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class HouseholdEntity_ implements EntityInfo<HouseholdEntity> {

    public static final String __DB_NAME = "HouseholdEntity";

    public static final int __ENTITY_ID = 10;

    public static final String __ENTITY_NAME = "HouseholdEntity";

    public static final Class<HouseholdEntity> __ENTITY_CLASS = HouseholdEntity.class;

    public static final CursorFactory<HouseholdEntity> __CURSOR_FACTORY = new HouseholdEntityCursor.Factory();

    @Internal
    static final HouseholdEntityIdGetter __ID_GETTER = new HouseholdEntityIdGetter();

    /**
     * Must stay above the Property fields, or each property would receive null as its owner during
     * static initialization.
     */
    public final static HouseholdEntity_ __INSTANCE = new HouseholdEntity_();

    /**
     * Ordinal 0 with model id 1, and the true flag marks it as the id; flatId and serializedData
     * follow as ordinals 1 and 2 with ids 2 and 3.
     */
    public static final Property<HouseholdEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<HouseholdEntity> flatId = new Property<>(__INSTANCE, 1, 2, String.class, "flatId");

    public static final Property<HouseholdEntity> serializedData = new Property<>(__INSTANCE, 2, 3, String.class, "serializedData");

    /**
     * Ordered by ordinal and declared after every Property field so that no slot captures null;
     * getAllProperties returns this same array, not a copy.
     */
    public static final Property<HouseholdEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        flatId,
        serializedData
    };

    /**
     * The same object as id and as the first array slot, so getIdProperty and getAllProperties
     * agree.
     */
    public static final Property<HouseholdEntity> __ID_PROPERTY = id;

    /**
     * Reads the id through HouseholdEntity.getId, so a null entity throws NullPointerException.
     */
    @Internal
    public static final class HouseholdEntityIdGetter implements IdGetter<HouseholdEntity> {
        @Override
        public long getId(HouseholdEntity object) {
            return object.getId();
        }
    }

    @Override
    public Property<HouseholdEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<HouseholdEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<HouseholdEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<HouseholdEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<HouseholdEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }
}
