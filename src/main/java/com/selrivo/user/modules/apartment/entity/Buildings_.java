/*
 * Describes the Buildings entity to ObjectBox: its entity and database names, its numeric entity
 * id, its four Property constants, which of them is the id, how to read an id and how to create a
 * cursor. BuildingsCursor takes its property ids from these constants. Several static fields here
 * rely on Java initializing static fields from top to bottom.
 */
package com.selrivo.user.modules.apartment.entity;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Buildings".
 */
public final class Buildings_ implements EntityInfo<Buildings> {

    public static final String __ENTITY_NAME = "Buildings";

    public static final int __ENTITY_ID = 6;

    public static final Class<Buildings> __ENTITY_CLASS = Buildings.class;

    public static final String __DB_NAME = "Buildings";

    public static final CursorFactory<Buildings> __CURSOR_FACTORY = new BuildingsCursor.Factory();
    @Internal
    static final BuildingsIdGetter __ID_GETTER = new BuildingsIdGetter();

    /**
     * This field must stay above the Property constants, because each one passes __INSTANCE to its
     * constructor, and a static field declared later would still be null when they are built.
     */
    public final static Buildings_ __INSTANCE = new Buildings_();

    public static final io.objectbox.Property<Buildings> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<Buildings> buildingId = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "buildingId");
    public static final io.objectbox.Property<Buildings> buildingName = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "buildingName");
    public static final io.objectbox.Property<Buildings> societyId = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "societyId");

    /**
     * The array lists the properties in their declaration order, and it has to come after them, or
     * it would hold nulls.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<Buildings>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            buildingId,
            buildingName,
            societyId
    };

    public static final io.objectbox.Property<Buildings> __ID_PROPERTY = id;

    @Internal
    public static final class BuildingsIdGetter implements IdGetter<Buildings> {
        @Override
        public long getId(Buildings object) {
            return object.getId();
        }
    }

    @Override
    public io.objectbox.Property<Buildings>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public io.objectbox.Property<Buildings> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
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
    public Class<Buildings> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<Buildings> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Buildings> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
