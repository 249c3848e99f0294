/*
 * Describes the RecentSearchKeyWords entity to ObjectBox: its database name, entity id, and three
 * properties (id, keyword, expiresOn). It also supplies the cursor factory and id getter that the
 * store uses to read and write rows. All of this metadata lives in static singletons, and every
 * interface method returns one of them, so all callers share the same objects.
 */
package com.selrivo.user.modules.search.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class RecentSearchKeyWords_ implements EntityInfo<RecentSearchKeyWords> {

    public static final String __DB_NAME = "RecentSearchKeyWords";

    public static final int __ENTITY_ID = 36;

    public static final String __ENTITY_NAME = "RecentSearchKeyWords";

    public static final Class<RecentSearchKeyWords> __ENTITY_CLASS = RecentSearchKeyWords.class;

    public static final CursorFactory<RecentSearchKeyWords> __CURSOR_FACTORY = new RecentSearchKeyWordsCursor.Factory();

    @Internal
    static final RecentSearchKeyWordsIdGetter __ID_GETTER = new RecentSearchKeyWordsIdGetter();

    /**
     * __INSTANCE must be created before the Property fields below, because each of them takes it
     * as its entity. Static initializers run in textual order, so moving this line lower would
     * hand them null.
     */
    public final static RecentSearchKeyWords_ __INSTANCE = new RecentSearchKeyWords_();

    /**
     * The Property arguments are, in order: the ordinal in __ALL_PROPERTIES, the property id
     * within the entity, the Java type, and the field name. For id, true marks it as the id
     * property, followed by its database name.
     */
    public final static Property<RecentSearchKeyWords> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<RecentSearchKeyWords> keyword = new Property<>(__INSTANCE, 1, 2, String.class, "keyword");

    public final static Property<RecentSearchKeyWords> expiresOn = new Property<>(__INSTANCE, 2, 3, long.class, "expiresOn");

    /**
     * The order of this array matches each property's ordinal argument, from 0 to 2.
     */
    @SuppressWarnings("unchecked")
    public final static Property<RecentSearchKeyWords>[] __ALL_PROPERTIES = new Property[]{
            id,
            keyword,
            expiresOn
    };

    public final static Property<RecentSearchKeyWords> __ID_PROPERTY = id;

    @Override
    public Property<RecentSearchKeyWords>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RecentSearchKeyWords> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RecentSearchKeyWords> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RecentSearchKeyWords> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<RecentSearchKeyWords> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Internal
    public static final class RecentSearchKeyWordsIdGetter implements IdGetter<RecentSearchKeyWords> {
        @Override
        public long getId(RecentSearchKeyWords object) {
            return object.getId();
        }
    }

}
