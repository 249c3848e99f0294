/*
 * Describes the P2PConfigData entity to ObjectBox: its name, numeric id, class, the five
 * properties, the cursor factory and the id getter. Every EntityInfo getter returns one of these
 * static constants. Each Property carries its position, its property id, its Java type and its
 * name. flatId, configData and p2pUserName declare NullToEmptyStringConverter, while expires_by
 * declares none. P2PConfigDataCursor reads the property ids from these fields when it writes.
 */
package com.selrivo.user.modules.communication.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.converter.NullToEmptyStringConverter;

/**
 * Properties for entity "P2PConfigData". Can be used for QueryBuilder and for referencing DB names.
 */
public final class P2PConfigData_ implements EntityInfo<P2PConfigData> {

    public static final String __ENTITY_NAME = "P2PConfigData";

    public static final int __ENTITY_ID = 26;

    public static final Class<P2PConfigData> __ENTITY_CLASS = P2PConfigData.class;

    public static final String __DB_NAME = "P2PConfigData";

    public static final io.objectbox.internal.CursorFactory<P2PConfigData> __CURSOR_FACTORY = new P2PConfigDataCursor.Factory();

    @Internal
    static final P2PConfigDataIdGetter __ID_GETTER = new P2PConfigDataIdGetter();

    /**
     * Static fields initialise in textual order, so this must stay above the Property fields. If
     * it were moved below them, each Property would receive null as its entity.
     */
    public final static P2PConfigData_ __INSTANCE = new P2PConfigData_();

    /**
     * Position 0 and property id 1. The true flag marks this as the id property, which
     * __ID_PROPERTY and getIdProperty also return.
     */
    public final static Property<P2PConfigData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The trailing converter class and database type must agree with the cursor, which applies the
     * same converter to this field in put.
     */
    public final static Property<P2PConfigData> flatId = new Property<>(__INSTANCE, 1, 2, String.class, "flatId", false, "flatId", NullToEmptyStringConverter.class, String.class);
    public final static Property<P2PConfigData> configData = new Property<>(__INSTANCE, 2, 3, String.class, "configData", false, "configData", NullToEmptyStringConverter.class, String.class);
    /**
     * Uses the short constructor with no converter, so put writes expires_by unchanged.
     */
    public final static Property<P2PConfigData> expires_by = new Property<>(__INSTANCE, 3, 4, String.class, "expires_by");
    public final static Property<P2PConfigData> p2pUserName = new Property<>(__INSTANCE, 4, 5, String.class, "p2pUserName", false, "p2pUserName", NullToEmptyStringConverter.class, String.class);


    /**
     * Entries follow the positions 0 to 4 given in each Property, so adding a property means
     * adding it here in the same order.
     */
    @SuppressWarnings("unchecked")
    public final static Property<P2PConfigData>[] __ALL_PROPERTIES = new Property[]{
            id,
            flatId,
            configData,
            expires_by,
            p2pUserName
    };

    public final static Property<P2PConfigData> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<P2PConfigData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<P2PConfigData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<P2PConfigData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<P2PConfigData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<P2PConfigData> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    public static final class P2PConfigDataIdGetter implements io.objectbox.internal.IdGetter<P2PConfigData> {
        @Override
        public long getId(P2PConfigData object) {
            return object.getId();
        }
    }

}
