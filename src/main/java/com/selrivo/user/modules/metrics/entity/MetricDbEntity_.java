/*
 * Describes the MetricDbEntity schema to ObjectBox: four properties with their ordinals and ids,
 * which one is the key, the entity's names and id, and how to read ids and create cursors.
 * MetricDbEntityCursor copies the property ids and id getter from here when it is loaded. These
 * values must therefore match the cursor's collect call and the stored model.
 */
package com.selrivo.user.modules.metrics.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MetricDbEntity".
 */
public final class MetricDbEntity_ implements EntityInfo<MetricDbEntity> {

    /**
     * Declared before the properties because static fields initialize in textual order and each
     * Property takes this instance as its entity.
     */
    public static final MetricDbEntity_ __INSTANCE = new MetricDbEntity_();

    /**
     * Ordinal 0 with property id 1; the true flag marks it as the id property.
     */
    public static final io.objectbox.Property<MetricDbEntity> id =
            new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<MetricDbEntity> data =
            new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "data");

    public static final io.objectbox.Property<MetricDbEntity> retryCount =
            new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "retryCount");

    public static final io.objectbox.Property<MetricDbEntity> lastApiCallTimeStamp =
            new io.objectbox.Property<>(__INSTANCE, 3, 4, Long.class, "lastApiCallTimeStamp");

    /**
     * Array order follows the ordinals 0 to 3, which is why __ID_PROPERTY can take index 0.
     */
    public final static io.objectbox.Property<MetricDbEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            data,
            retryCount,
            lastApiCallTimeStamp,
    };

    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<MetricDbEntity> __ID_PROPERTY = (io.objectbox.Property<MetricDbEntity>) __ALL_PROPERTIES[0];

    @Override
    public Property<MetricDbEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<MetricDbEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MetricDbEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MetricDbEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Returns the same literal as __DB_NAME.
        return "MetricDbEntity";
    }

    @Override
    public Class<MetricDbEntity> getEntityClass() {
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
    public static final class MetricDbEntityIdGetter implements IdGetter<MetricDbEntity> {
        @Override
        public long getId(MetricDbEntity object) {
            return object.getId();
        }
    }

    @Internal
    static final MetricDbEntityIdGetter __ID_GETTER = new MetricDbEntityIdGetter();

    public static final Class<MetricDbEntity> __ENTITY_CLASS = MetricDbEntity.class;

    public static final String __DB_NAME = "MetricDbEntity";

    public static final String __ENTITY_NAME = "MetricDbEntity";

    public static final int __ENTITY_ID = 39;

    /**
     * Shared factory returned by getCursorFactory, which ObjectBox uses to create a
     * MetricDbEntityCursor bound to a transaction.
     */
    public static final CursorFactory<MetricDbEntity> __CURSOR_FACTORY = new MetricDbEntityCursor.Factory();
}
