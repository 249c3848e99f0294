/*
 * Describes PaymentEntityItem to ObjectBox. It holds the entity's names and numeric ID, one
 * Property descriptor for each stored field, an ID getter and the cursor factory.
 * PaymentEntityItemCursor reads the property IDs from here, and queries use the same Property
 * constants. Static fields initialize in textual order, so __INSTANCE must be created before the
 * Property constants that take it as their first argument.
 */
package com.selrivo.user.modules.helpservices.entity;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PaymentEntityItem_ implements EntityInfo<PaymentEntityItem> {


    public final static String __DB_NAME = "PaymentEntityItem";

    /**
     * getEntityId returns this value to the store.
     */
    public final static int __ENTITY_ID = 17;

    public final static Class<PaymentEntityItem> __ENTITY_CLASS = PaymentEntityItem.class;

    public final static String __ENTITY_NAME = "PaymentEntityItem";

    /**
     * The store calls this factory to create a PaymentEntityItemCursor for each transaction.
     */
    public final static CursorFactory<PaymentEntityItem> __CURSOR_FACTORY = new PaymentEntityItemCursor.Factory();
    @Internal
    final static PaymentEntityItemIdGetter __ID_GETTER = new PaymentEntityItemIdGetter();

    /**
     * Must stay above the Property constants. If it were moved below them, those constants would
     * be built with a null entity reference, because statics initialize in source order.
     */
    public final static PaymentEntityItem_ __INSTANCE = new PaymentEntityItem_();

    /**
     * Arguments are the ordinal (its index in __ALL_PROPERTIES), the property ID, the Java type
     * and the name. For id, the extra true marks it as the ID property, with the database name
     * "id".
     */
    public final static io.objectbox.Property<PaymentEntityItem> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 and ID 2. The cursor passes ID 2 whenever it writes amount.
     */
    public final static io.objectbox.Property<PaymentEntityItem> amount = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "amount");

    public final static io.objectbox.Property<PaymentEntityItem> payment_id = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "payment_id");

    public final static io.objectbox.Property<PaymentEntityItem> date = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "date");

    public final static io.objectbox.Property<PaymentEntityItem> time = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "time");

    public final static io.objectbox.Property<PaymentEntityItem> payment_status = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "payment_status");

    public final static io.objectbox.Property<PaymentEntityItem> payment_mode = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "payment_mode");

    public final static io.objectbox.Property<PaymentEntityItem> comments = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "comments");

    public final static io.objectbox.Property<PaymentEntityItem> dhName = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "dhName");

    public final static io.objectbox.Property<PaymentEntityItem> dhId = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "dhId");

    /**
     * The order of this array must match each property's ordinal, from id at 0 to dhId at 9.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<PaymentEntityItem>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            amount,
            payment_id,
            date,
            time,
            payment_status,
            payment_mode,
            comments,
            dhName,
            dhId
    };

    /**
     * Points to id, the only property created with the ID flag set.
     */
    public final static io.objectbox.Property<PaymentEntityItem> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<PaymentEntityItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public io.objectbox.Property<PaymentEntityItem> getIdProperty() {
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
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<PaymentEntityItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<PaymentEntityItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PaymentEntityItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key with getId. The cursor uses this getter through ID_GETTER.
     */
    @Internal
    public static final class PaymentEntityItemIdGetter implements IdGetter<PaymentEntityItem> {
        @Override
        public long getId(PaymentEntityItem object) {
            return object.getId();
        }
    }
}
