/*
 * Describes EmergencyContacts to ObjectBox: store name, entity id 7, ten properties, id access and
 * cursor factory. EmergencyContactsCursor takes its property ids from here. Unlike the community
 * metadata, the id property is listed last with ordinal 9 and stored id 10. The strings take
 * ordinals 0 to 8 and ids 1 to 9. Static initialisation order puts __INSTANCE before the
 * properties, and the properties before __ALL_PROPERTIES and __ID_PROPERTY.
 */
package com.selrivo.user.modules.apartment.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class EmergencyContacts_ implements EntityInfo<EmergencyContacts> {

    public static final String __DB_NAME = "EmergencyContacts";

    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "EmergencyContacts";

    public static final Class<EmergencyContacts> __ENTITY_CLASS = EmergencyContacts.class;

    public static final CursorFactory<EmergencyContacts> __CURSOR_FACTORY = new EmergencyContactsCursor.Factory();

    @Internal
    static final EmergencyContactsIdGetter __ID_GETTER = new EmergencyContactsIdGetter();

    public final static EmergencyContacts_ __INSTANCE = new EmergencyContacts_();

    /**
     * The second number is the ordinal and the third the stored property id. For every property
     * here the id is the ordinal plus one, so cid is 0 and 1.
     */
    public final static Property<EmergencyContacts> cid = new Property<>(__INSTANCE, 0, 1, String.class, "cid");

    public final static Property<EmergencyContacts> cname = new Property<>(__INSTANCE, 1, 2, String.class, "cname");

    public final static Property<EmergencyContacts> ctypeid = new Property<>(__INSTANCE, 2, 3, String.class, "ctypeid");

    public final static Property<EmergencyContacts> ctypename = new Property<>(__INSTANCE, 3, 4, String.class, "ctypename");

    public final static Property<EmergencyContacts> cimgurl = new Property<>(__INSTANCE, 4, 5, String.class, "cimgurl");

    public final static Property<EmergencyContacts> ctypemobile = new Property<>(__INSTANCE, 5, 6, String.class, "ctypemobile");

    public final static Property<EmergencyContacts> fname = new Property<>(__INSTANCE, 6, 7, String.class, "fname");

    public final static Property<EmergencyContacts> bname = new Property<>(__INSTANCE, 7, 8, String.class, "bname");

    public final static Property<EmergencyContacts> flatId = new Property<>(__INSTANCE, 8, 9, String.class, "flatId");

    /**
     * The true flag and trailing "id" make this the id property. Its ordinal 9 places it last in
     * __ALL_PROPERTIES.
     */
    public final static Property<EmergencyContacts> id = new Property<>(__INSTANCE, 9, 10, long.class, "id", true, "id");

    /**
     * The order matches ordinals 0 to 9, so __ALL_PROPERTIES[9] is id.
     */
    @SuppressWarnings("unchecked")
    public final static Property<EmergencyContacts>[] __ALL_PROPERTIES = new Property[] {
            cid,
            cname,
            ctypeid,
            ctypename,
            cimgurl,
            ctypemobile,
            fname,
            bname,
            flatId,
            id
    };

    public final static Property<EmergencyContacts> __ID_PROPERTY = id;

    @Override
    public Property<EmergencyContacts>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<EmergencyContacts> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<EmergencyContacts> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<EmergencyContacts> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<EmergencyContacts> getEntityClass() {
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
    public static final class EmergencyContactsIdGetter implements IdGetter<EmergencyContacts> {
        @Override
        public long getId(EmergencyContacts object) {
            // Delegates to EmergencyContacts.getId, where 0 means not yet stored.
            return object.getId();
        }
    }

}
