/*
 * Describes the CommunityCategoryModel entity to ObjectBox: its store name, entity id 41, three
 * properties, how to read an id, which cursor factory to use, and the to-many link to
 * CommunityItem. The static fields depend on their declaration order. __INSTANCE must exist before
 * the Property objects that name it as owner, and the properties must exist before
 * __ALL_PROPERTIES and __ID_PROPERTY collect them. Each getter returns one of these shared
 * statics, so every caller gets the same objects.
 */
package com.selrivo.user.modules.apartment.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class CommunityCategoryModel_ implements EntityInfo<CommunityCategoryModel> {

    public static final String __DB_NAME = "CommunityCategoryModel";

    public static final int __ENTITY_ID = 41;

    public static final String __ENTITY_NAME = "CommunityCategoryModel";

    public static final Class<CommunityCategoryModel> __ENTITY_CLASS = CommunityCategoryModel.class;

    public static final CursorFactory<CommunityCategoryModel> __CURSOR_FACTORY = new CommunityCategoryModelCursor.Factory();

    @Internal
    static final CommunityCategoryModelIdGetter __ID_GETTER = new CommunityCategoryModelIdGetter();

    public final static CommunityCategoryModel_ __INSTANCE = new CommunityCategoryModel_();

    /**
     * The arguments are the owner, the ordinal in __ALL_PROPERTIES (0), the stored property id
     * (1), the Java type and the name. The true flag and the trailing "id" mark this as the id
     * property and give its database name.
     */
    public final static Property<CommunityCategoryModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CommunityCategoryModel> categoryTitle = new Property<>(__INSTANCE, 1, 2, String.class, "categoryTitle");

    public final static Property<CommunityCategoryModel> flatID = new Property<>(__INSTANCE, 2, 3, String.class, "flatID");

    /**
     * The order here matches each property's ordinal (0, 1, 2), so categoryTitle sits at index 1.
     * A new property needs the next ordinal and a matching slot here.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CommunityCategoryModel>[] __ALL_PROPERTIES = new Property[] {
            id,
            categoryTitle,
            flatID
    };

    public final static Property<CommunityCategoryModel> __ID_PROPERTY = id;

    @Override
    public Property<CommunityCategoryModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CommunityCategoryModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CommunityCategoryModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CommunityCategoryModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<CommunityCategoryModel> getEntityClass() {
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

    /** To-many relation "communityItems" to CommunityItem, linked back by {@link CommunityItem_#categoryId}. */
    public final static RelationInfo<CommunityCategoryModel, CommunityItem> communityItems = new RelationInfo<>(__INSTANCE, CommunityItem_.__INSTANCE,
        new ToManyGetter<CommunityCategoryModel, CommunityItem>() {
            @Override
            public List<CommunityItem> getToMany(CommunityCategoryModel sourceEntity) {
                // Returns the entity's own list field rather than a new list, so relation handling
                // reads and fills the list the entity holds.
                return sourceEntity.communityItems;
            }
        },
            CommunityItem_.categoryId,
        new ToOneGetter<CommunityItem, CommunityCategoryModel>() {
            @Override
            public ToOne<CommunityCategoryModel> getToOne(CommunityItem sourceEntity) {
                // The item side exposes its ToOne, so the to-many is resolved backwards. A
                // category's items are those whose CommunityItem_.categoryId equals the category's
                // id.
                return sourceEntity.getCategory();
            }
        }
            );

    @Internal
    public static final class CommunityCategoryModelIdGetter implements IdGetter<CommunityCategoryModel> {
        @Override
        public long getId(CommunityCategoryModel object) {
            // A value of 0 marks an object that has never been stored.
            return object.getId();
        }
    }

}
