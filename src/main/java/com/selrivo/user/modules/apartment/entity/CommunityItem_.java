/*
 * Describes the CommunityItem entity to ObjectBox: store name, entity id 9, fourteen properties,
 * id access, cursor factory and a to-one link to CommunityCategoryModel kept in categoryId.
 * CommunityItemCursor takes its property ids from here. CommunityCategoryModel_ uses __INSTANCE
 * and categoryId as the back-link of its to-many relation. Changing an id or ordinal here
 * therefore changes how saved records, the cursor and both relations line up. Static
 * initialisation order matters: __INSTANCE comes before the properties, and the properties come
 * before the array and the relation.
 */
package com.selrivo.user.modules.apartment.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class CommunityItem_ implements EntityInfo<CommunityItem> {

    public static final String __DB_NAME = "CommunityItem";

    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "CommunityItem";

    public static final Class<CommunityItem> __ENTITY_CLASS = CommunityItem.class;

    public static final CursorFactory<CommunityItem> __CURSOR_FACTORY = new CommunityItemCursor.Factory();

    @Internal
    static final CommunityItemIdGetter __ID_GETTER = new CommunityItemIdGetter();

    public final static CommunityItem_ __INSTANCE = new CommunityItem_();

    /**
     * The second number is the ordinal in __ALL_PROPERTIES and the third is the stored property
     * id. Here both are 0 and 1, and true with "id" marks the id property.
     */
    public final static Property<CommunityItem> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CommunityItem> blockName = new Property<>(__INSTANCE, 1, 2, String.class, "blockName");

    public final static Property<CommunityItem> isEnabled = new Property<>(__INSTANCE, 2, 3, int.class, "isEnabled");

    public final static Property<CommunityItem> disableText = new Property<>(__INSTANCE, 3, 4, String.class, "disableText");

    public final static Property<CommunityItem> priority = new Property<>(__INSTANCE, 4, 5, int.class, "priority");

    public final static Property<CommunityItem> societyTpLoginEp = new Property<>(__INSTANCE, 5, 6, String.class, "societyTpLoginEp");

    public final static Property<CommunityItem> autherisation = new Property<>(__INSTANCE, 6, 7, String.class, "autherisation");

    public final static Property<CommunityItem> type = new Property<>(__INSTANCE, 7, 8, String.class, "type");

    /**
     * From here on, ordinal and stored id differ. imagePath is ordinal 8 but id 10, and flatId is
     * ordinal 12 but id 9. Writes use the id, while the ordinal is only the position in
     * __ALL_PROPERTIES.
     */
    public final static Property<CommunityItem> imagePath = new Property<>(__INSTANCE, 8, 10, String.class, "imagePath");

    public final static Property<CommunityItem> subTitle = new Property<>(__INSTANCE, 9, 12, String.class, "subTitle");

    /**
     * The value is stored as a String, but the entity field is a CommunityAction. The last two
     * arguments name the converter class and the entity-side type, both CommunityAction.
     */
    public final static Property<CommunityItem> communityAction = new Property<>(__INSTANCE, 10, 18, String.class, "communityAction", false, "communityAction", CommunityAction.class, CommunityAction.class);

    public final static Property<CommunityItem> itemType = new Property<>(__INSTANCE, 11, 16, String.class, "itemType");

    public final static Property<CommunityItem> flatId = new Property<>(__INSTANCE, 12, 9, String.class, "flatId");

    /**
     * Holds the id of the linked category as a long. CommunityItemCursor.put fills it from the
     * category ToOne's target id, so a new target is stored first to get a nonzero id.
     */
    public final static Property<CommunityItem> categoryId = new Property<>(__INSTANCE, 13, 17, long.class, "categoryId", true);

    /**
     * The order matches ordinals 0 to 13, so __ALL_PROPERTIES[13] is categoryId.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CommunityItem>[] __ALL_PROPERTIES = new Property[] {
            id,
            blockName,
            isEnabled,
            disableText,
            priority,
            societyTpLoginEp,
            autherisation,
            type,
            imagePath,
            subTitle,
            communityAction,
            itemType,
            flatId,
            categoryId
    };

    public final static Property<CommunityItem> __ID_PROPERTY = id;

    @Override
    public Property<CommunityItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CommunityItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CommunityItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CommunityItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<CommunityItem> getEntityClass() {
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

    /** To-one relation "category" to CommunityCategoryModel, stored in {@link #categoryId}. */
    public final static RelationInfo<CommunityItem, CommunityCategoryModel> category = new RelationInfo<>(__INSTANCE, CommunityCategoryModel_.__INSTANCE,
        categoryId,
        new ToOneGetter<CommunityItem, CommunityCategoryModel>() {
            @Override
            public ToOne<CommunityCategoryModel> getToOne(CommunityItem sourceEntity) {
                // Returns the item's ToOne, so relation code and queries can follow the link from
                // an item to its category.
                return sourceEntity.getCategory();
            }
        }
            );

    @Internal
    public static final class CommunityItemIdGetter implements IdGetter<CommunityItem> {
        @Override
        public long getId(CommunityItem object) {
            // 0 means the item has not been stored yet.
            return object.getId();
        }
    }

}
