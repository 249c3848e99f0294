/*
 * Writes CommunityItem objects into an ObjectBox store through a native cursor handle. put first
 * stores a not-yet-stored category so that its id exists. It then sends the item's values in three
 * batched collect calls, and the last call returns the record id. That id is written back to the
 * entity before the entity is bound to the store. The static __ID_ constants copy property ids
 * from CommunityItem_, so put does no metadata lookups. Factory builds one cursor for each
 * transaction handle it is given.
 */
package com.selrivo.user.modules.apartment.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class CommunityItemCursor extends Cursor<CommunityItem> {
    private static final CommunityItem_.CommunityItemIdGetter ID_GETTER = CommunityItem_.__ID_GETTER;

    /**
     * These are stored property ids, not ordinals: for example blockName is 2, imagePath 10,
     * flatId 9 and categoryId 17. put pairs each value with one of them so the store knows which
     * property it fills.
     */
    private final static int __ID_blockName = CommunityItem_.blockName.id;
    private final static int __ID_isEnabled = CommunityItem_.isEnabled.id;
    private final static int __ID_disableText = CommunityItem_.disableText.id;
    private final static int __ID_priority = CommunityItem_.priority.id;
    private final static int __ID_societyTpLoginEp = CommunityItem_.societyTpLoginEp.id;
    private final static int __ID_autherisation = CommunityItem_.autherisation.id;
    private final static int __ID_type = CommunityItem_.type.id;
    private final static int __ID_imagePath = CommunityItem_.imagePath.id;
    private final static int __ID_subTitle = CommunityItem_.subTitle.id;
    private final static int __ID_communityAction = CommunityItem_.communityAction.id;
    private final static int __ID_itemType = CommunityItem_.itemType.id;
    private final static int __ID_flatId = CommunityItem_.flatId.id;
    private final static int __ID_categoryId = CommunityItem_.categoryId.id;

    /**
     * One CommunityAction instance per cursor converts the entity's CommunityAction value into the
     * String that is stored for that property.
     */
    private final CommunityAction communityActionConverter = new CommunityAction();

    public CommunityItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CommunityItem_.__INSTANCE, boxStore);
    }

    /**
     * Giving the entity the store lets its relation objects reach the database after put, for
     * example to load the category.
     */
    private void attachEntity(CommunityItem entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public long getId(CommunityItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CommunityItem entity) {
        // A new category target is stored first so that its id can be written into categoryId
        ToOne<CommunityCategoryModel> category = entity.getCategory();
        if (category != null && category.internalRequiresPutTarget()) {
            Cursor<CommunityCategoryModel> targetCursor = getRelationTargetCursor(CommunityCategoryModel.class);
            try {
                // The target is written with the category cursor in the same transaction. finally
                // closes that cursor even when the nested put throws.
                category.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String blockName = entity.getBlockName();
        // A property id of 0 tells the collect call to skip that slot. A null string is therefore
        // left out rather than stored, and each field below follows the same rule.
        int __id1 = blockName != null ? __ID_blockName : 0;
        String disableText = entity.getDisableText();
        int __id3 = disableText != null ? __ID_disableText : 0;
        String societyTpLoginEp = entity.getSocietyTpLoginEp();
        int __id5 = societyTpLoginEp != null ? __ID_societyTpLoginEp : 0;
        String autherisation = entity.getAutherisation();
        int __id6 = autherisation != null ? __ID_autherisation : 0;
        // collect400000 takes up to four strings. The third argument is the put flag: 1 starts a
        // put sequence, 0 continues it, and 2 in the last call completes it.
        collect400000(cursor, 0, 1, __id1, blockName, __id3, disableText, __id5, societyTpLoginEp, __id6, autherisation);

        String type = entity.getType();
        int __id7 = type != null ? __ID_type : 0;
        String imagePath = entity.getImagePath();
        int __id8 = imagePath != null ? __ID_imagePath : 0;
        String subTitle = entity.getSubTitle();
        int __id9 = subTitle != null ? __ID_subTitle : 0;
        CommunityAction communityAction = entity.getCommunityAction();
        int __id10 = communityAction != null ? __ID_communityAction : 0;
        // The conversion runs only when communityAction is non-null, so the converter is never
        // called with null.
        String communityActionConverterValue = __id10 != 0 ? communityActionConverter.convertToDatabaseValue(communityAction) : null;
        collect400000(cursor, 0, 0, __id7, type, __id8, imagePath, __id9, subTitle, __id10, communityActionConverterValue);

        String itemType = entity.getItemType();
        int __id11 = itemType != null ? __ID_itemType : 0;
        String flatId = entity.getFlatId();
        int __id12 = flatId != null ? __ID_flatId : 0;
        // The final call carries the entity id and returns the stored id; an id of 0 gets a new
        // one assigned. isEnabled is written as stored.
        long id = collect313311(cursor, entity.getId(), 2, __id11, itemType, __id12, flatId, 0, null, 0, null, __ID_categoryId, entity.getCategory().getTargetId(), __ID_isEnabled, entity.isEnabled(), __ID_priority, entity.getPriority(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the returned id back lets a later put of the same object update that record
        // instead of inserting a new one.
        entity.setId(id);

        // Attaching happens after the id is set, so the bound entity already carries its stored
        // id.
        attachEntity(entity);
        return id;
    }

    @Internal
    public static final class Factory implements CursorFactory<CommunityItem> {
        @Override
        public Cursor<CommunityItem> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            // EntityInfo hands out cursors through this factory, so callers never name
            // CommunityItemCursor directly.
            return new CommunityItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
