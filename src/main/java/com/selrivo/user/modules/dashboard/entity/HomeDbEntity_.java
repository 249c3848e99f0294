/*
 * Describes the HomeDbEntity type to ObjectBox: its database name, entity id 21, class, the cursor
 * factory used for writes, how to read an object's id, and its seven properties. Each Property
 * records its position in the entity, its model id, its Java type and its name. HomeDbEntityCursor
 * reads those model ids (id 1, flatId 2, type 3, occupancyType 4, expiresOn 5, serializedData 6,
 * societyId 7) to tag the values it stores.
 */
package com.selrivo.user.modules.dashboard.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class HomeDbEntity_ implements EntityInfo<HomeDbEntity> {

    public final static String __DB_NAME = "HomeDbEntity";

    public final static int __ENTITY_ID = 21;

    public final static String __ENTITY_NAME = "HomeDbEntity";

    public final static Class<HomeDbEntity> __ENTITY_CLASS = HomeDbEntity.class;

    public final static CursorFactory<HomeDbEntity> __CURSOR_FACTORY = new HomeDbEntityCursor.Factory();

    @Internal
    static final HomeDbEntityIdGetter __ID_GETTER = new HomeDbEntityIdGetter();

    /**
     * __INSTANCE must stay above the Property fields, which take it as their owner; static
     * initializers run top to bottom, so declaring it lower would hand them null.
     */
    @SuppressWarnings("unchecked")
    public final static HomeDbEntity_ __INSTANCE = new HomeDbEntity_();

    // region PROPERTIES

    public final static Property<HomeDbEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The second argument is the position in __ALL_PROPERTIES and the third is the model property
     * id, so flatId sits at position 1 with id 2.
     */
    public final static Property<HomeDbEntity> flatId = new Property<>(__INSTANCE, 1, 2, String.class, "flatId");

    /**
     * societyId is at position 2 but has model id 7, so position and id need not match; the cursor
     * uses the id, not the position, to tag the stored value.
     */
    public final static Property<HomeDbEntity> societyId = new Property<>(__INSTANCE, 2, 7, String.class, "societyId");

    public final static Property<HomeDbEntity> type = new Property<>(__INSTANCE, 3, 3, String.class, "type");

    public final static Property<HomeDbEntity> occupancyType = new Property<>(__INSTANCE, 4, 4, String.class, "occupancyType");

    /**
     * expiresOn is a long, which is why the cursor passes it in a long slot rather than a string
     * slot and does no null check for it.
     */
    public final static Property<HomeDbEntity> expiresOn = new Property<>(__INSTANCE, 5, 5, long.class, "expiresOn");

    public final static Property<HomeDbEntity> serializedData = new Property<>(__INSTANCE, 6, 6, String.class, "serializedData");

    // endregion

    @SuppressWarnings("unchecked")
    public final static Property<HomeDbEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            flatId,
            societyId,
            type,
            occupancyType,
            expiresOn,
            serializedData,
    };

    /**
     * This is the property whose constructor got the true flag, marking it as the object's key.
     */
    public final static Property<HomeDbEntity> __ID_PROPERTY = id;

    // Note: getters below are public as may be used from different packages.

    @Override
    public Class<HomeDbEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "HomeDbEntity";
    }

    @Override
    public int getEntityId() {
        // Returns the same literal as __ENTITY_ID, so the two must change together.
        return 21;
    }

    public Property<HomeDbEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<HomeDbEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HomeDbEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<HomeDbEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getDbName() {
        return "HomeDbEntity";
    }

    @Internal
    public static final class HomeDbEntityIdGetter implements IdGetter<HomeDbEntity> {
        @Override
        public long getId(HomeDbEntity object) {
            // Reads the id field directly; the cursor's getId goes through this getter.
            return object.id;
        }
    }

}
