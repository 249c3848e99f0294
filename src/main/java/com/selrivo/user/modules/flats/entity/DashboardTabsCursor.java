/*
 * Writes DashboardTabs entities into ObjectBox. put first saves a pending related Flat, then sends
 * the string properties and the numeric ones in two collect calls. It then writes the returned key
 * back into the entity and attaches the store to it. The static __ID_* values copy property ids
 * from DashboardTabs_, so both classes must agree on the model. Factory lets the store create this
 * cursor for a given transaction.
 */
package com.selrivo.user.modules.flats.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class DashboardTabsCursor extends Cursor<DashboardTabs> {
    private static final DashboardTabs_.DashboardTabsIdGetter ID_GETTER = DashboardTabs_.__ID_GETTER;

    private static final int __ID_tabId = DashboardTabs_.tabId.id;
    private static final int __ID_title = DashboardTabs_.title.id;
    private static final int __ID_isEnabled = DashboardTabs_.isEnabled.id;
    private static final int __ID_tabNo = DashboardTabs_.tabNo.id;
    private static final int __ID_tabType = DashboardTabs_.tabType.id;
    private static final int __ID_url = DashboardTabs_.url.id;
    /**
     * flatId has no field in DashboardTabs; its value comes from the flat link's target id.
     */
    private static final int __ID_flatId = DashboardTabs_.flatId.id;


    public DashboardTabsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DashboardTabs_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DashboardTabs entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The new entity ID.
     **/
    @Override
    public final long put(DashboardTabs entity) {
        ToOne<Flat> flat = entity.flat;
        // A linked Flat that still needs a put is saved first through its own cursor, so
        // getTargetId below returns its assigned key. The target cursor is closed in finally even
        // if that put throws.
        if (flat != null && flat.internalRequiresPutTarget()) {
            Cursor<Flat> targetCursor = getRelationTargetCursor(Flat.class);
            try {
                flat.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String title = entity.getTitle();
        // A null string gets property id 0, which makes the collect call skip that slot instead of
        // storing it.
        int __id2 = title != null ? __ID_title : 0;
        String url = entity.getUrl();
        int __id3 = url != null ? __ID_url : 0;
        String isEnabled = entity.getIsEnabled();
        int __id7 = isEnabled != null ? __ID_isEnabled : 0;
        String tabType = entity.getTabType();
        int __id8 = tabType != null ? __ID_tabType : 0;

        // PUT_FLAG_FIRST opens a put that spans several calls, and it sends the four strings. The
        // 0 passed here is not the entity key.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, title, __id3, url, __id7, isEnabled, __id8, tabType);
        // PUT_FLAG_COMPLETE ends the put with the key, flatId, tabId and tabNo, and the unused
        // slots are zero. A key of 0 makes the store assign a new one; for example, a fresh tab
        // goes in with 0 and comes back with its new key.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __ID_flatId, entity.flat.getTargetId(), __ID_tabId, entity.getTabId(), __ID_tabNo, entity.getTabNo(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);

        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(DashboardTabs entity) {
        // Gives the entity its store, so its ToOne can later load the Flat on demand.
        entity.__boxStore = boxStoreForEntities;
    }

    @Internal
    public static final class Factory implements CursorFactory<DashboardTabs> {
        @Override
        public Cursor<DashboardTabs> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DashboardTabsCursor(tx, cursor, boxStore);
        }
    }
}
