/*
 * Describes the SmartAccessStatus entity to the ObjectBox store: its name, entity ID 24, Java
 * class, five properties and which property is the ID. The static fields are built once when the
 * class loads, and each interface getter just returns one of them, so every caller shares the same
 * Property objects. The cursor factory and ID getter link this metadata to the cursor that writes
 * rows and to the entity's own getId accessor.
 */
package com.selrivo.user.modules.dashboard.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SmartAccessStatus".
 */
public final class SmartAccessStatus_ implements EntityInfo<SmartAccessStatus> {

    public static final String __ENTITY_NAME = "SmartAccessStatus";

    public static final String __DB_NAME = "SmartAccessStatus";

    public static final int __ENTITY_ID = 24;

    public static final Class<SmartAccessStatus> __ENTITY_CLASS = SmartAccessStatus.class;

    public static final CursorFactory<SmartAccessStatus> __CURSOR_FACTORY = new SmartAccessStatusCursor.Factory();

    @Internal
    static final SmartAccessStatusIdGetter __ID_GETTER = new SmartAccessStatusIdGetter();

    /**
     * __INSTANCE must be created before the Property fields below because each Property takes it
     * as its owner, and static fields initialise in text order; moving it lower would hand them
     * null.
     */
    public static final SmartAccessStatus_ __INSTANCE = new SmartAccessStatus_();

    /**
     * Arguments are owner, ordinal, property ID, Java type and name; the trailing true and "id"
     * mark this as the ID property with database name "id".
     */
    public static final Property<SmartAccessStatus> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<SmartAccessStatus> flatId = new Property<>(__INSTANCE, 1, 2, String.class, "flatId");

    public static final Property<SmartAccessStatus> isEnabled = new Property<>(__INSTANCE, 2, 3, boolean.class, "isEnabled");

    public static final Property<SmartAccessStatus> uuid = new Property<>(__INSTANCE, 3, 4, String.class, "uuid");

    public static final Property<SmartAccessStatus> expireTime = new Property<>(__INSTANCE, 4, 5, long.class, "expireTime");

    /**
     * The order follows ordinals 0 to 4, so index i of getAllProperties holds the property whose
     * ordinal is i.
     */
    public static final Property<SmartAccessStatus>[] __ALL_PROPERTIES = new Property[]{
            id,
            flatId,
            isEnabled,
            uuid,
            expireTime
    };

    public static final Property<SmartAccessStatus> __ID_PROPERTY = id;

    @Override
    public Property<SmartAccessStatus>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<SmartAccessStatus> getIdProperty() {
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
    public Class<SmartAccessStatus> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<SmartAccessStatus> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SmartAccessStatus> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the ID through the entity's getId accessor; passing a null object throws
     * NullPointerException.
     */
    @Internal
    public static final class SmartAccessStatusIdGetter implements IdGetter<SmartAccessStatus> {
        @Override
        public long getId(SmartAccessStatus object) {
            return object.getId();
        }
    }
}
