/*
 * Describes SpotLightEntity to ObjectBox: its name, entity ID 37, Java class, fourteen properties
 * and which property is the ID. SpotLightEntityCursor reads the property IDs from the fields here,
 * so changing an ID here changes the slot that put writes. __INSTANCE is created before the
 * Property fields because each Property keeps it as its owner and static fields initialise in text
 * order. The interface getters return these shared static objects unchanged.
 */
package com.selrivo.user.modules.dashboard.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SpotLightEntity".
 */
public final class SpotLightEntity_ implements EntityInfo<SpotLightEntity> {

    public static final String __ENTITY_NAME = "SpotLightEntity";

    public static final String __DB_NAME = "SpotLightEntity";

    public static final int __ENTITY_ID = 37;

    public static final Class<SpotLightEntity> __ENTITY_CLASS = SpotLightEntity.class;

    public static final CursorFactory<SpotLightEntity> __CURSOR_FACTORY = new SpotLightEntityCursor.Factory();

    @Internal
    static final SpotLightEntityIdGetter __ID_GETTER = new SpotLightEntityIdGetter();

    public static final SpotLightEntity_ __INSTANCE = new SpotLightEntity_();

    /**
     * Ordinal and property ID differ here: flatId has ordinal 0 but property ID 2, because ID 1
     * belongs to id.
     */
    public static final Property<SpotLightEntity> flatId = new Property<>(__INSTANCE, 0, 2, String.class, "flatId");

    public static final Property<SpotLightEntity> societyId = new Property<>(__INSTANCE, 1, 3, String.class, "societyId");

    /**
     * expiresOn, impressionTracking and isNew use wrapper types and may be null, so the cursor
     * writes them only when set; the primitive shouldAnimate, startEndAnimation and viewCount are
     * always written.
     */
    public static final Property<SpotLightEntity> expiresOn = new Property<>(__INSTANCE, 2, 4, Long.class, "expiresOn");

    public static final Property<SpotLightEntity> widgetSpecification = new Property<>(__INSTANCE, 3, 5, String.class, "widgetSpecification");

    public static final Property<SpotLightEntity> widgetAction = new Property<>(__INSTANCE, 4, 6, String.class, "widgetAction");

    public static final Property<SpotLightEntity> widgetId = new Property<>(__INSTANCE, 5, 7, String.class, "widgetId");

    public static final Property<SpotLightEntity> impressionTracking = new Property<>(__INSTANCE, 6, 8, Boolean.class, "impressionTracking");

    public static final Property<SpotLightEntity> trackers = new Property<>(__INSTANCE, 7, 9, String.class, "trackers");

    public static final Property<SpotLightEntity> payload = new Property<>(__INSTANCE, 8, 10, String.class, "payload");

    public static final Property<SpotLightEntity> shouldAnimate = new Property<>(__INSTANCE, 9, 11, boolean.class, "shouldAnimate");

    public static final Property<SpotLightEntity> startEndAnimation = new Property<>(__INSTANCE, 10, 12, boolean.class, "startEndAnimation");

    public static final Property<SpotLightEntity> viewCount = new Property<>(__INSTANCE, 11, 13, int.class, "viewCount");

    public static final Property<SpotLightEntity> isNew = new Property<>(__INSTANCE, 12, 14, Boolean.class, "isNew");

    /**
     * id is declared last with ordinal 13 yet carries property ID 1; true and the database name
     * "id" mark it as the ID property.
     */
    public static final Property<SpotLightEntity> id = new Property<>(__INSTANCE, 13, 1, long.class, "id", true, "id");

    /**
     * The array order equals ordinal order 0 to 13, so index i holds the property whose ordinal is
     * i.
     */
    public static final Property<SpotLightEntity>[] __ALL_PROPERTIES = new Property[]{
            flatId,
            societyId,
            expiresOn,
            widgetSpecification,
            widgetAction,
            widgetId,
            impressionTracking,
            trackers,
            payload,
            shouldAnimate,
            startEndAnimation,
            viewCount,
            isNew,
            id
    };

    public static final Property<SpotLightEntity> __ID_PROPERTY = id;

    @Override
    public Property<SpotLightEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<SpotLightEntity> getIdProperty() {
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
    public Class<SpotLightEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<SpotLightEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SpotLightEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the ID through the entity's getId accessor; passing a null object throws
     * NullPointerException.
     */
    @Internal
    public static final class SpotLightEntityIdGetter implements IdGetter<SpotLightEntity> {
        @Override
        public long getId(SpotLightEntity object) {
            return object.getId();
        }
    }
}
