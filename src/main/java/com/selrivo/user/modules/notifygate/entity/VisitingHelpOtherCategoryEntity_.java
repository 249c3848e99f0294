/*
 * Describes VisitingHelpOtherCategoryEntity to ObjectBox: its name, numeric entity id, Java class,
 * four stored properties, how to read an object's id and how to build its cursor. Static fields
 * initialise in textual order at class load. __INSTANCE therefore has to stay above the Property
 * fields, which pass it as their owner and would otherwise get null.
 * VisitingHelpOtherCategoryEntityCursor reads the property ids and __ID_GETTER from here, and each
 * getter below returns one of these static fields.
 */
package com.selrivo.user.modules.notifygate.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity metadata and properties of {@link VisitingHelpOtherCategoryEntity}.
 */
public final class VisitingHelpOtherCategoryEntity_ implements EntityInfo<VisitingHelpOtherCategoryEntity> {

    public static final String __ENTITY_NAME = "VisitingHelpOtherCategoryEntity";

    public static final int __ENTITY_ID = 15;

    public static final Class<VisitingHelpOtherCategoryEntity> __ENTITY_CLASS = VisitingHelpOtherCategoryEntity.class;

    public static final String __DB_NAME = "VisitingHelpOtherCategoryEntity";

    public static final CursorFactory<VisitingHelpOtherCategoryEntity> __CURSOR_FACTORY = new VisitingHelpOtherCategoryEntityCursor.Factory();

    /**
     * This field is package-private with no public getter, and the cursor in the same package
     * reads it directly.
     */
    @Internal
    static final VisitingHelpOtherCategoryEntityIdGetter __ID_GETTER = new VisitingHelpOtherCategoryEntityIdGetter();

    public final static VisitingHelpOtherCategoryEntity_ __INSTANCE = new VisitingHelpOtherCategoryEntity_();

    /**
     * The arguments are the ordinal, the property id that the cursor later reads as .id, the Java
     * type, the name, a flag marking the id property (true only here) and the database name.
     */
    public final static Property<VisitingHelpOtherCategoryEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Property id 2 is what put passes for otherCategoryName when the value is not null.
     */
    public final static Property<VisitingHelpOtherCategoryEntity> otherCategoryName = new Property<>(__INSTANCE, 1, 2, String.class, "otherCategoryName");

    public final static Property<VisitingHelpOtherCategoryEntity> type = new Property<>(__INSTANCE, 2, 3, int.class, "type");

    public final static Property<VisitingHelpOtherCategoryEntity> dateSaved = new Property<>(__INSTANCE, 3, 4, long.class, "dateSaved");

    /**
     * The array order matches the ordinals 0 to 3 given to the properties above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<VisitingHelpOtherCategoryEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            otherCategoryName,
            type,
            dateSaved
    };

    /**
     * The same object as id, so it can be compared by identity with the id property.
     */
    public final static Property<VisitingHelpOtherCategoryEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<VisitingHelpOtherCategoryEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<VisitingHelpOtherCategoryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<VisitingHelpOtherCategoryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<VisitingHelpOtherCategoryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VisitingHelpOtherCategoryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the entity's own id field, which stays 0 until put assigns an id and stores it back
     * through setId.
     */
    @Internal
    public static final class VisitingHelpOtherCategoryEntityIdGetter implements IdGetter<VisitingHelpOtherCategoryEntity> {
        @Override
        public long getId(VisitingHelpOtherCategoryEntity object) {
            return object.getId();
        }
    }

}
