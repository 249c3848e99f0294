/*
 * Describes the DashboardTabs entity to ObjectBox: its names, entity id 8, each stored property,
 * the key getter, the cursor factory and the flat relation. The static block builds the properties
 * only after __INSTANCE exists, because each Property and the RelationInfo take it as an argument,
 * and then gathers them into __ALL_PROPERTIES. DashboardTabsCursor reads its property ids from
 * here and passes the same __INSTANCE to its superclass.
 */
package com.selrivo.user.modules.flats.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class DashboardTabs_ implements EntityInfo<DashboardTabs> {
    public static final String __DB_NAME = "DashboardTabs";
    /**
     * Must equal the value getEntityId returns, because the two are written separately.
     */
    public static final int __ENTITY_ID = 8;
    public static final String __ENTITY_NAME = "DashboardTabs";
    public static final Property<DashboardTabs>[] __ALL_PROPERTIES;
    public static final Class<DashboardTabs> __ENTITY_CLASS = DashboardTabs.class;
    public static final CursorFactory<DashboardTabs> __CURSOR_FACTORY = new DashboardTabsCursor.Factory();
    @Internal
    static final DashboardTabsIdGetter __ID_GETTER = new DashboardTabsIdGetter();
    /**
     * Declared before the static block, so it is already set when the block passes it to each
     * Property.
     */
    public static final DashboardTabs_ __INSTANCE = new DashboardTabs_();
    public static final Property<DashboardTabs> id;
    public static final Property<DashboardTabs> tabId;
    public static final Property<DashboardTabs> title;
    public static final Property<DashboardTabs> isEnabled;
    public static final Property<DashboardTabs> tabNo;
    public static final Property<DashboardTabs> tabType;
    public static final Property<DashboardTabs> url;
    public static final Property<DashboardTabs> flatId;
    public static final RelationInfo<DashboardTabs, Flat> flat;
    public static final Property<DashboardTabs> __ID_PROPERTY;

    @Override
    public String getDbName() {
        return "DashboardTabs";
    }

    @Override
    public int getEntityId() {
        return 8;
    }

    @Override
    public String getEntityName() {
        return "DashboardTabs";
    }

    @Override
    public Class<DashboardTabs> getEntityClass() {
        return DashboardTabs.class;
    }

    @Override
    public Property<DashboardTabs>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DashboardTabs> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DashboardTabs> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DashboardTabs> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static {
        // The first int is the property's position in __ALL_PROPERTIES; for example, url has 3 and
        // sits fourth in the array.
        id = new Property<>(__INSTANCE, 0, 11, long.class, "id", true, "id");
        tabId = new Property<>(__INSTANCE, 1, 12, int.class, "tabId");
        title = new Property<>(__INSTANCE, 2, 2, String.class, "title");
        url = new Property<>(__INSTANCE, 3, 8, String.class, "url");
        isEnabled = new Property<>(__INSTANCE, 4, 3, String.class, "isEnabled");
        tabNo = new Property<>(__INSTANCE, 5, 4, int.class, "tabNo");
        tabType = new Property<>(__INSTANCE, 6, 5, String.class, "tabType");
        // flatId backs the flat relation rather than a field of DashboardTabs; the cursor fills it
        // from flat.getTargetId().
        flatId = new Property<>(__INSTANCE, 7, 6, long.class, "flatId", true);
        // The order here must match the first int of each Property above.
        __ALL_PROPERTIES = new Property[]{id, tabId, title, url, isEnabled, tabNo, tabType, flatId};
        __ID_PROPERTY = id;
        // Ties flatId to Flat_ and shows ObjectBox how to reach an entity's ToOne, through a
        // getter that returns entity.flat.
        flat = new RelationInfo<>(__INSTANCE, Flat_.__INSTANCE, flatId, new ToOneGetter<DashboardTabs, Flat>() {
            @Override
            public ToOne<Flat> getToOne(DashboardTabs entity) {
                return entity.flat;
            }

        });
    }

    @Internal
    public static final class DashboardTabsIdGetter implements IdGetter<DashboardTabs> {
        @Override
        public long getId(DashboardTabs object) {
            return object.getId();
        }

    }
}
