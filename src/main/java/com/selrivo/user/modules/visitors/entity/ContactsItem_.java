/*
 * Metadata for the ContactsItem entity: entity ids and names, the cursor factory, the id getter
 * and one Property per field. The Property constants are what queries use, as VisitorDbController
 * does with name, phoneNumber and dateSaved. ContactsItemCursor caches their ids for writing, so
 * the two classes must agree on every property.
 */
package com.selrivo.user.modules.visitors.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ContactsItem". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ContactsItem_ implements EntityInfo<ContactsItem> {

    /**
     * The DB name of this entity, which maybe differs from the Java entity name.
     */
    public static final String __DB_NAME = "ContactsItem";

    /**
     * Class of the entity.
     */
    public static final Class<ContactsItem> __ENTITY_CLASS = ContactsItem.class;

    /**
     * Entity model name.
     */
    public static final String __ENTITY_NAME = "ContactsItem";

    /**
     * ID of this entity in the model.
     */
    public static final int __ENTITY_ID = 13;

    /**
     * Creates cursors for this entity.
     */
    public static final CursorFactory<ContactsItem> __CURSOR_FACTORY = new ContactsItemCursor.Factory();

    /**
     * Reads the ID of an entity object.
     */
    @Internal
    static final ContactsItemIdGetter __ID_GETTER = new ContactsItemIdGetter();

    /**
     * The singleton instance.
     */
    public static final ContactsItem_ __INSTANCE = new ContactsItem_();

    /**
     * Static fields initialize in order, so __INSTANCE must stay declared above these Property
     * constants or they would receive null. Each constant passes its ordinal and model property
     * id, 0 to 4 and 1 to 5 here, and the true flag marks id as the id property.
     */
    public static final Property<ContactsItem> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<ContactsItem> mid = new Property<>(__INSTANCE, 1, 2, long.class, "mid");

    public static final Property<ContactsItem> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public static final Property<ContactsItem> phoneNumber = new Property<>(__INSTANCE, 3, 4, String.class, "phoneNumber");

    public static final Property<ContactsItem> dateSaved = new Property<>(__INSTANCE, 4, 5, long.class, "dateSaved");

    /**
     * Array order follows the ordinals, 0 for id through 4 for dateSaved.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ContactsItem>[] __ALL_PROPERTIES = new Property[] {
            id,
            mid,
            name,
            phoneNumber,
            dateSaved
    };

    public static final Property<ContactsItem> __ID_PROPERTY = id;
    @Override
    public Class<ContactsItem> getEntityClass() {
        return __ENTITY_CLASS;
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
    public CursorFactory<ContactsItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the getter below, which reads the package-private id field without reflection.
     */
    @Override
    public IdGetter<ContactsItem> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<ContactsItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ContactsItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Reads id straight from the field, so it returns 0 for an object not yet put.
     */
    @Internal
    public static final class ContactsItemIdGetter implements IdGetter<ContactsItem> {
        @Override
        public long getId(ContactsItem object) {
            return object.id;
        }
    }
}
