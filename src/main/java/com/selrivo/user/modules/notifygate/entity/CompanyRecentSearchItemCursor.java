/*
 * Writes CompanyRecentSearchItem objects into ObjectBox through the native cursor API. put reads
 * each property from the entity, pairs it with the property id cached from
 * CompanyRecentSearchItem_, passes the values in two native collect calls, and writes the returned
 * id back into the entity. The Factory lets the store create one of these cursors for a given
 * transaction.
 */
package com.selrivo.user.modules.notifygate.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class CompanyRecentSearchItemCursor extends Cursor<CompanyRecentSearchItem> {
    private static final CompanyRecentSearchItem_.CompanyRecentSearchItemIdGetter ID_GETTER = CompanyRecentSearchItem_.__ID_GETTER;

    /**
     * The native calls expect property ids, not ordinals; they are copied once from the metadata
     * class.
     */
    private static final int __ID_companyId = CompanyRecentSearchItem_.companyId.id;
    private static final int __ID_companyName = CompanyRecentSearchItem_.companyName.id;
    private static final int __ID_dpGroup = CompanyRecentSearchItem_.dpGroup.id;
    private static final int __ID_dpLogo = CompanyRecentSearchItem_.dpLogo.id;
    private static final int __ID_dateSaved = CompanyRecentSearchItem_.dateSaved.id;
    private static final int __ID_isRecentSearchItem = CompanyRecentSearchItem_.isRecentSearchItem.id;

    @Override
    public long getId(CompanyRecentSearchItem entity) {
        return ID_GETTER.getId(entity);
    }

    public CompanyRecentSearchItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CompanyRecentSearchItem_.__INSTANCE, boxStore);
    }

    @Override
    public long put(CompanyRecentSearchItem entity) {
        String companyId = entity.getCompanyId();
        // A null string is passed with id 0 so the native call skips that property instead of
        // storing a value.
        int __id1 = companyId != null ? __ID_companyId : 0;
        String companyName = entity.getCompanyName();
        int __id2 = companyName != null ? __ID_companyName : 0;
        String dpGroup = entity.getDpGroup();
        int __id3 = dpGroup != null ? __ID_dpGroup : 0;
        String dpLogo = entity.getDpLogo();
        int __id4 = dpLogo != null ? __ID_dpLogo : 0;

        // The first call collects the leading string properties; the second one writes the entity and returns its id.
        Cursor.collect400000(cursor, 0, 1, __id1, companyId, __id2, companyName, __id3,
                dpGroup, __id4, dpLogo);
        String dateSaved = entity.getDateSaved();
        int __id5 = dateSaved != null ? __ID_dateSaved : 0;

        // Passes the entity's current id, which is 0 for a new object, and gets back the id the
        // store used; the boolean is sent as 1L or 0L, and the zero ids fill unused slots.
        long __assignedId = collect313311(cursor, entity.getId(), 2, __id5, dateSaved, 0, null, 0, null, 0, null,
                __ID_isRecentSearchItem, entity.isRecentSearchItem() ? 1L : 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F,
                0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }


    @Internal
    public static final class Factory implements CursorFactory<CompanyRecentSearchItem> {
        @Override
        public Cursor<CompanyRecentSearchItem> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CompanyRecentSearchItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

}
