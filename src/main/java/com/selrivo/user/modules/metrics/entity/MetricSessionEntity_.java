/*
 * Describes the MetricSessionEntity schema to ObjectBox: an id key and five string properties with
 * their ordinals and ids, the entity's names and id, and the id getter and cursor factory.
 * MetricSessionEntityCursor copies the property ids and id getter from here. Changing an id here
 * changes what its put writes, and both must agree with the stored model.
 */
package com.selrivo.user.modules.metrics.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MetricSessionEntity".
 */
public final class MetricSessionEntity_ implements EntityInfo<MetricSessionEntity> {

    /**
     * Must come before the properties, since static fields initialize in textual order and each
     * Property is built with this instance.
     */
    public static final MetricSessionEntity_ __INSTANCE = new MetricSessionEntity_();

    /**
     * Ordinal 0 with property id 1, flagged as the id. Each later property has an id one above its
     * ordinal; for example, commonDimensions is ordinal 5, id 6.
     */
    public static final io.objectbox.Property<MetricSessionEntity> id =
            new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<MetricSessionEntity> action =
            new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "action");

    public static final io.objectbox.Property<MetricSessionEntity> mapData =
            new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "mapData");

    public static final io.objectbox.Property<MetricSessionEntity> eventType =
            new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "eventType");

    public static final io.objectbox.Property<MetricSessionEntity> namesSpace =
            new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "namesSpace");

    public static final io.objectbox.Property<MetricSessionEntity> commonDimensions =
            new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "commonDimensions");

    /**
     * Listed in ordinal order, so index 0 is the id property picked out below.
     */
    public final static io.objectbox.Property<MetricSessionEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            action,
            mapData,
            eventType,
            namesSpace,
            commonDimensions,
    };

    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<MetricSessionEntity> __ID_PROPERTY = (io.objectbox.Property<MetricSessionEntity>) __ALL_PROPERTIES[0];

    @Override
    public Property<MetricSessionEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<MetricSessionEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MetricSessionEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MetricSessionEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Same literal as __DB_NAME and __ENTITY_NAME.
        return "MetricSessionEntity";
    }

    @Override
    public Class<MetricSessionEntity> getEntityClass() {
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

    @Internal
    public static final class MetricSessionEntityIdGetter implements IdGetter<MetricSessionEntity> {
        @Override
        public long getId(MetricSessionEntity object) {
            // Used by the cursor's getId to read the key from an entity.
            return object.getId();
        }
    }

    @Internal
    static final MetricSessionEntityIdGetter __ID_GETTER = new MetricSessionEntityIdGetter();

    public static final Class<MetricSessionEntity> __ENTITY_CLASS = MetricSessionEntity.class;

    public static final String __DB_NAME = "MetricSessionEntity";

    public static final String __ENTITY_NAME = "MetricSessionEntity";

    public static final int __ENTITY_ID = 38;

    /**
     * Returned by getCursorFactory so ObjectBox can create a MetricSessionEntityCursor bound to a
     * transaction.
     */
    public static final CursorFactory<MetricSessionEntity> __CURSOR_FACTORY = new MetricSessionEntityCursor.Factory();
}
