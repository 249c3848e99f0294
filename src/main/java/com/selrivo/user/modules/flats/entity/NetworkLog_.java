/*
 * Describes the NetworkLog entity to ObjectBox: its name, its entity id, each stored property with
 * its type and id, which property is the id, and how to read ids and create cursors. Every
 * Property points back to one shared __INSTANCE. NetworkLogCursor reads its property ids and id
 * getter from this class.
 */
package com.selrivo.user.modules.flats.entity;

/**
 * Properties for entity "NetworkLog".
 */
public final class NetworkLog_ implements io.objectbox.EntityInfo<NetworkLog> {
    public static final Class<NetworkLog> __ENTITY_CLASS = NetworkLog.class;
    public static final String __DB_NAME = "NetworkLog";
    /**
     * Entity id 11 identifies NetworkLog in the store's model and is separate from the property
     * ids.
     */
    public static final int __ENTITY_ID = 11;
    public static final String __ENTITY_NAME = "NetworkLog";

    /**
     * Must stay above the property fields: static fields initialize in textual order, so moving it
     * lower would give each Property a null entity.
     */
    public static final NetworkLog_ __INSTANCE = new NetworkLog_();

    @io.objectbox.annotation.apihint.Internal
    static final NetworkLogIdGetter __ID_GETTER = new NetworkLogIdGetter();

    /**
     * Arguments are entity info, ordinal, property id, type and name; the true flag marks this as
     * the id property.
     */
    public static final io.objectbox.Property<NetworkLog> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<NetworkLog> operatorName = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "operatorName");
    public static final io.objectbox.Property<NetworkLog> networkType = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "networkType");
    /**
     * Ordinal and property id differ here (3 against 9); the cursor writes by id, while the array
     * below follows ordinal order.
     */
    public static final io.objectbox.Property<NetworkLog> requestStartTime = new io.objectbox.Property<>(__INSTANCE, 3, 9, long.class, "requestStartTime");
    public static final io.objectbox.Property<NetworkLog> rawResponseTime = new io.objectbox.Property<>(__INSTANCE, 4, 4, long.class, "rawResponseTime");
    public static final io.objectbox.Property<NetworkLog> bodyResponseTime = new io.objectbox.Property<>(__INSTANCE, 5, 5, long.class, "bodyResponseTime");
    public static final io.objectbox.Property<NetworkLog> url = new io.objectbox.Property<>(__INSTANCE, 6, 6, String.class, "url");
    public static final io.objectbox.Property<NetworkLog> createTimeStamp = new io.objectbox.Property<>(__INSTANCE, 7, 7, long.class, "createTimeStamp");
    public static final io.objectbox.Property<NetworkLog> userId = new io.objectbox.Property<>(__INSTANCE, 8, 8, String.class, "userId");

    /**
     * Listed in ordinal order, 0 to 8, matching each Property's second argument.
     */
    public static final io.objectbox.Property<NetworkLog>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            operatorName,
            networkType,
            requestStartTime,
            rawResponseTime,
            bodyResponseTime,
            url,
            createTimeStamp,
            userId
    };

    public static final io.objectbox.Property<NetworkLog> __ID_PROPERTY = id;

    public io.objectbox.Property<NetworkLog> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<NetworkLog>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<NetworkLog> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public io.objectbox.internal.CursorFactory<NetworkLog> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<NetworkLog> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id through the entity's own getter; NetworkLogCursor.getId goes through this
     * instance.
     */
    @io.objectbox.annotation.apihint.Internal
    public static final class NetworkLogIdGetter implements io.objectbox.internal.IdGetter<NetworkLog> {
        @Override
        public long getId(NetworkLog object) {
            return object.getId();
        }
    }

    /**
     * Declared after __INSTANCE but read only through getCursorFactory, so its later place does
     * not matter at call time.
     */
    public static final io.objectbox.internal.CursorFactory<NetworkLog> __CURSOR_FACTORY = new NetworkLogCursor.Factory();
}
