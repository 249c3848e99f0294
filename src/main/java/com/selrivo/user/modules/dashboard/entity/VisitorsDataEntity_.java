/*
 * Describes VisitorsDataEntity to ObjectBox: its name, entity ID 31, Java class, four properties
 * and which property is the ID. VisitorsDataEntityCursor caches the property IDs of visitorData,
 * flatId and userId from the fields here. __INSTANCE is built before the Property fields because
 * each one keeps it as its owner and static fields initialise in text order.
 */
package com.selrivo.user.modules.dashboard.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "VisitorsDataEntity".
 */
public final class VisitorsDataEntity_ implements EntityInfo<VisitorsDataEntity> {

    public static final String __ENTITY_NAME = "VisitorsDataEntity";

    public static final String __DB_NAME = "VisitorsDataEntity";

    public static final int __ENTITY_ID = 31;

    public static final Class<VisitorsDataEntity> __ENTITY_CLASS = VisitorsDataEntity.class;

    public static final CursorFactory<VisitorsDataEntity> __CURSOR_FACTORY = new VisitorsDataEntityCursor.Factory();

    @Internal
    static final VisitorsDataEntityIdGetter __ID_GETTER = new VisitorsDataEntityIdGetter();

    public static final VisitorsDataEntity_ __INSTANCE = new VisitorsDataEntity_();

    public static final Property<VisitorsDataEntity> visitorData = new Property<>(__INSTANCE, 0, 1, String.class, "visitorData");

    public static final Property<VisitorsDataEntity> flatId = new Property<>(__INSTANCE, 1, 2, String.class, "flatId");

    /**
     * Property IDs need not follow declaration order: userId has ID 4 while id has 3, so the
     * cursor reads 4 from userId.id.
     */
    public static final Property<VisitorsDataEntity> userId = new Property<>(__INSTANCE, 2, 4, String.class, "userId");

    /**
     * id is the ID property (true, database name "id") with ordinal 3 and property ID 3, listed
     * last.
     */
    public static final Property<VisitorsDataEntity> id = new Property<>(__INSTANCE, 3, 3, long.class, "id", true, "id");

    /**
     * Positions 0 to 3 match each property's ordinal.
     */
    public static final Property<VisitorsDataEntity>[] __ALL_PROPERTIES = new Property[]{
            visitorData,
            flatId,
            userId,
            id
    };

    public static final Property<VisitorsDataEntity> __ID_PROPERTY = id;


    @Override
    public Property<VisitorsDataEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<VisitorsDataEntity> getIdProperty() {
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
    public Class<VisitorsDataEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<VisitorsDataEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VisitorsDataEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the ID through the entity's getId accessor; passing a null object throws
     * NullPointerException.
     */
    @Internal
    public static final class VisitorsDataEntityIdGetter implements IdGetter<VisitorsDataEntity> {
        @Override
        public long getId(VisitorsDataEntity object) {
            return object.getId();
        }
    }
}
