/*
 * Describes VisitingHelpCompanyNameEntity to ObjectBox: its name, numeric entity id, Java class,
 * four stored properties, how to read an object's id and how to build its cursor. Static fields
 * initialise in textual order at class load. __INSTANCE must therefore stay above the Property
 * fields, which pass it as their owner and would otherwise receive null.
 * VisitingHelpCompanyNameEntityCursor reads the property ids and __ID_GETTER from here, and each
 * getter below just returns one of these static fields.
 */
package com.selrivo.user.modules.notifygate.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity metadata and properties of {@link VisitingHelpCompanyNameEntity}.
 */
public final class VisitingHelpCompanyNameEntity_ implements EntityInfo<VisitingHelpCompanyNameEntity> {

    public static final String __ENTITY_NAME = "VisitingHelpCompanyNameEntity";

    public static final int __ENTITY_ID = 14;

    public static final Class<VisitingHelpCompanyNameEntity> __ENTITY_CLASS = VisitingHelpCompanyNameEntity.class;

    public static final String __DB_NAME = "VisitingHelpCompanyNameEntity";

    public static final CursorFactory<VisitingHelpCompanyNameEntity> __CURSOR_FACTORY = new VisitingHelpCompanyNameEntityCursor.Factory();

    /**
     * This field is package-private with no getter of its own, and the cursor in the same package
     * reads it directly.
     */
    @Internal
    static final VisitingHelpCompanyNameEntityIdGetter __ID_GETTER = new VisitingHelpCompanyNameEntityIdGetter();

    public final static VisitingHelpCompanyNameEntity_ __INSTANCE = new VisitingHelpCompanyNameEntity_();

    /**
     * The constructor takes the ordinal, the property id that the cursor later reads as .id, the
     * Java type, the name, a flag marking the id property (true only here) and the database name.
     */
    public final static Property<VisitingHelpCompanyNameEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Property id 2 is what put passes for companyName when the value is not null.
     */
    public final static Property<VisitingHelpCompanyNameEntity> companyName = new Property<>(__INSTANCE, 1, 2, String.class, "companyName");

    public final static Property<VisitingHelpCompanyNameEntity> type = new Property<>(__INSTANCE, 2, 3, int.class, "type");

    public final static Property<VisitingHelpCompanyNameEntity> dateSaved = new Property<>(__INSTANCE, 3, 4, long.class, "dateSaved");

    /**
     * The array order matches the ordinals 0 to 3 given to each property above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<VisitingHelpCompanyNameEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            companyName,
            type,
            dateSaved
    };

    /**
     * The same object as id, so it can be compared by identity with the id property.
     */
    public final static Property<VisitingHelpCompanyNameEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<VisitingHelpCompanyNameEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<VisitingHelpCompanyNameEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<VisitingHelpCompanyNameEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<VisitingHelpCompanyNameEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VisitingHelpCompanyNameEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the entity's own id field. That field is 0 until put assigns one and writes it back
     * through setId.
     */
    @Internal
    public static final class VisitingHelpCompanyNameEntityIdGetter implements IdGetter<VisitingHelpCompanyNameEntity> {
        @Override
        public long getId(VisitingHelpCompanyNameEntity object) {
            return object.getId();
        }
    }

}
