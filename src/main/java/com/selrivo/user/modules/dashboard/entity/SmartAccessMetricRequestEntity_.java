/*
 * Describes SmartAccessMetricRequestEntity to ObjectBox: its database name, entity id 33, class,
 * cursor factory, id getter and four properties. The id comes last, at position 3 with model id 4.
 * userId, flatId and smartAccessStatus take positions 0 to 2 and model ids 1 to 3. The cursor
 * copies these ids into static fields once and uses them on every put.
 */
package com.selrivo.user.modules.dashboard.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SmartAccessMetricRequestEntity_ implements EntityInfo<SmartAccessMetricRequestEntity> {

    public final static String __DB_NAME = "SmartAccessMetricRequestEntity";

    public final static int __ENTITY_ID = 33;

    public final static String __ENTITY_NAME = "SmartAccessMetricRequestEntity";

    public final static Class<SmartAccessMetricRequestEntity> __ENTITY_CLASS = SmartAccessMetricRequestEntity.class;

    public final static CursorFactory<SmartAccessMetricRequestEntity> __CURSOR_FACTORY = new SmartAccessMetricRequestEntityCursor.Factory();

    @Internal
    static final SmartAccessMetricRequestEntityIdGetter __ID_GETTER = new SmartAccessMetricRequestEntityIdGetter();

    /**
     * __INSTANCE stays above the properties because each Property constructor receives it, and
     * static fields are set up top to bottom.
     */
    @SuppressWarnings("unchecked")
    public final static SmartAccessMetricRequestEntity_ __INSTANCE = new SmartAccessMetricRequestEntity_();

    // region PROPERTIES

    public final static Property<SmartAccessMetricRequestEntity> userId = new Property<>(__INSTANCE, 0, 1, String.class, "userId");

    public final static Property<SmartAccessMetricRequestEntity> flatId = new Property<>(__INSTANCE, 1, 2, String.class, "flatId");

    /**
     * smartAccessStatus is stored as a plain int column here, so the cursor passes it without a
     * null check.
     */
    public final static Property<SmartAccessMetricRequestEntity> smartAccessStatus = new Property<>(__INSTANCE, 2, 3, int.class, "smartAccessStatus");

    /**
     * The true flag marks this as the id property; being last in __ALL_PROPERTIES does not matter,
     * since getIdProperty returns it through __ID_PROPERTY.
     */
    public final static Property<SmartAccessMetricRequestEntity> id = new Property<>(__INSTANCE, 3, 4, long.class, "id", true, "id");

    // endregion

    @SuppressWarnings("unchecked")
    public final static Property<SmartAccessMetricRequestEntity>[] __ALL_PROPERTIES = new Property[]{
            userId,
            flatId,
            smartAccessStatus,
            id,
    };

    public final static Property<SmartAccessMetricRequestEntity> __ID_PROPERTY = id;

    // Note: getters below are public as may be used from different packages.

    @Override
    public Class<SmartAccessMetricRequestEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "SmartAccessMetricRequestEntity";
    }

    @Override
    public int getEntityId() {
        // Same literal as __ENTITY_ID, so keep both in step.
        return 33;
    }

    public Property<SmartAccessMetricRequestEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SmartAccessMetricRequestEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SmartAccessMetricRequestEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<SmartAccessMetricRequestEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getDbName() {
        return "SmartAccessMetricRequestEntity";
    }

    @Internal
    public static final class SmartAccessMetricRequestEntityIdGetter implements IdGetter<SmartAccessMetricRequestEntity> {
        @Override
        public long getId(SmartAccessMetricRequestEntity object) {
            // This entity's id is reached through getId rather than a direct field read.
            return object.getId();
        }
    }

}
