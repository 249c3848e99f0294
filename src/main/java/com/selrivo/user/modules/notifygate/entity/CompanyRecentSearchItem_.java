/*
 * ObjectBox metadata for CompanyRecentSearchItem: it describes each stored property with its
 * ordinal, property id, Java type and name, and hands the store the entity name, id getter and
 * cursor factory. CompanyRecentSearchItemCursor reads the property ids from here when it writes,
 * and the store uses __CURSOR_FACTORY to build those cursors.
 */
package com.selrivo.user.modules.notifygate.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CompanyRecentSearchItem_ implements EntityInfo<CompanyRecentSearchItem> {

    public static final Property<CompanyRecentSearchItem>[] __ALL_PROPERTIES;
    public static final Property<CompanyRecentSearchItem> dateSaved;

    public static final Property<CompanyRecentSearchItem> dpLogo;
    public static final Property<CompanyRecentSearchItem> companyName, companyId, dpGroup;
    public static final Property<CompanyRecentSearchItem> isRecentSearchItem;

    public static final Property<CompanyRecentSearchItem> id;

    public static final Property<CompanyRecentSearchItem> __ID_PROPERTY;

    @SuppressWarnings("unchecked")
    public static final CompanyRecentSearchItem_ __INSTANCE = new CompanyRecentSearchItem_();
    public static final Class<CompanyRecentSearchItem> __ENTITY_CLASS = CompanyRecentSearchItem.class;
    public static final CursorFactory<CompanyRecentSearchItem> __CURSOR_FACTORY = new CompanyRecentSearchItemCursor.Factory();
    @Internal
    static final CompanyRecentSearchItemIdGetter __ID_GETTER = new CompanyRecentSearchItemIdGetter();

    static {
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");


        companyId = new Property<>(__INSTANCE, 1, 2, String.class, "companyId");

        companyName = new Property<>(__INSTANCE, 2, 3, String.class, "companyName");

        dpGroup = new Property<>(__INSTANCE, 3, 4, String.class, "dpGroup");

        // Ordinal and property id differ here: dateSaved has ordinal 5 and id 5, while dpLogo
        // below has ordinal 4 and id 6, so code must not treat one as the other.
        dateSaved = new Property<>(__INSTANCE, 5, 5, String.class, "dateSaved");

        dpLogo = new Property<>(__INSTANCE, 4, 6, String.class, "dpLogo");

        isRecentSearchItem = new Property<>(__INSTANCE, 6, 7, boolean.class, "isRecentSearchItem");

        // Array order follows the ordinals 0 to 6, so dpLogo (ordinal 4) comes before dateSaved
        // (ordinal 5) even though it is built after it.
        __ALL_PROPERTIES = new Property[]{
                id,
                companyId,
                companyName,
                dpGroup,
                dpLogo,
                dateSaved,
                isRecentSearchItem
        };

        __ID_PROPERTY = id;
    }

    @Override
    public Property<CompanyRecentSearchItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CompanyRecentSearchItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CompanyRecentSearchItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CompanyRecentSearchItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<CompanyRecentSearchItem> getEntityClass() {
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

    @Internal
    public static final class CompanyRecentSearchItemIdGetter implements IdGetter<CompanyRecentSearchItem> {
        @Override
        public long getId(CompanyRecentSearchItem object) {
            return object.getId();
        }
    }

    /**
     * These are compile-time constants, so their values do not depend on where they sit in the
     * static initialization order.
     */
    @SuppressWarnings("unused")
    public static final String __DB_NAME = "CompanyRecentSearchItem";
    @SuppressWarnings("unused")
    public static final String __ENTITY_NAME = "CompanyRecentSearchItem";
    @SuppressWarnings("unused")
    public static final int __ENTITY_ID = 12;
}
