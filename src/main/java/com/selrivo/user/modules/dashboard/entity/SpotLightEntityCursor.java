/*
 * Writes SpotLightEntity objects into the ObjectBox store. The static fields cache the property
 * IDs from SpotLightEntity_ when the class loads. put reads each field, pairs it with its property
 * ID, or with 0 when the value is null, and hands the pairs to two native collect calls. The
 * Factory creates a cursor for a given transaction, and getId delegates to the ID getter shared
 * with SpotLightEntity_.
 */
package com.selrivo.user.modules.dashboard.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "SpotLightEntity", created through
 * {@link SpotLightEntity_#__CURSOR_FACTORY}.
 */
@SuppressWarnings("unused")
public final class SpotLightEntityCursor extends Cursor<SpotLightEntity> {
    private static final SpotLightEntity_.SpotLightEntityIdGetter ID_GETTER = SpotLightEntity_.__ID_GETTER;

    /**
     * These hold property IDs, not ordinals: flatId.id is 2, the third argument of its Property in
     * SpotLightEntity_.
     */
    private static final int __ID_flatId = SpotLightEntity_.flatId.id;

    private static final int __ID_societyId = SpotLightEntity_.societyId.id;

    private static final int __ID_expiresOn = SpotLightEntity_.expiresOn.id;

    private static final int __ID_widgetSpecification = SpotLightEntity_.widgetSpecification.id;

    private static final int __ID_widgetAction = SpotLightEntity_.widgetAction.id;

    private static final int __ID_widgetId = SpotLightEntity_.widgetId.id;

    private static final int __ID_impressionTracking = SpotLightEntity_.impressionTracking.id;

    private static final int __ID_trackers = SpotLightEntity_.trackers.id;

    private static final int __ID_payload = SpotLightEntity_.payload.id;

    private static final int __ID_shouldAnimate = SpotLightEntity_.shouldAnimate.id;

    private static final int __ID_startEndAnimation = SpotLightEntity_.startEndAnimation.id;

    private static final int __ID_viewCount = SpotLightEntity_.viewCount.id;

    private static final int __ID_isNew = SpotLightEntity_.isNew.id;

    public SpotLightEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SpotLightEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SpotLightEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity in two native calls; non-null properties get their property ID, null ones 0.
     *
     * @return the ID assigned to the entity
     */
    @Override
    public long put(SpotLightEntity entity) {
        String flatId = entity.getFlatId();
        // Every nullable field follows this pattern: a null value pairs with ID 0 so no value is
        // written for it; flatId null gives __id2 = 0.
        int __id2 = flatId != null ? __ID_flatId : 0;
        String societyId = entity.getSocietyId();
        int __id3 = societyId != null ? __ID_societyId : 0;
        String widgetSpecification = entity.getWidgetSpecification();
        int __id5 = widgetSpecification != null ? __ID_widgetSpecification : 0;
        String widgetAction = entity.getWidgetAction();
        int __id6 = widgetAction != null ? __ID_widgetAction : 0;
        // The first call passes key 0 and flag 1 and carries four strings; only the later call
        // passes the entity's ID and returns the assigned ID.
        collect400000(cursor, 0, 1, __id2, flatId, __id3, societyId, __id5, widgetSpecification, __id6, widgetAction);

        String widgetId = entity.getWidgetId();
        int __id7 = widgetId != null ? __ID_widgetId : 0;
        String trackers = entity.getTrackers();
        int __id8 = trackers != null ? __ID_trackers : 0;
        String payload = entity.getPayload();
        int __id9 = payload != null ? __ID_payload : 0;
        Long expiresOnLong = entity.getExpiresOn();
        int __id4 = expiresOnLong != null ? __ID_expiresOn : 0;
        // The null check comes before unboxing: in the call below, "__id10 != 0 &&
        // impressionTracking" short-circuits, so a null Boolean yields ID 0 and value 0 and never
        // throws.
        Boolean impressionTracking = entity.getImpressionTracking();
        int __id10 = impressionTracking != null ? __ID_impressionTracking : 0;
        Boolean isNew = entity.isNew();
        int __id13 = isNew != null ? __ID_isNew : 0;
        // Passes the entity's ID and flag 2, then three strings, an empty byte-array slot, three
        // long slots (expiresOn, viewCount, impressionTracking) and three int slots (the remaining
        // booleans as 1 or 0); viewCount and the primitive booleans always carry their real ID.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id7, widgetId, __id8, trackers, __id9, payload, 0, null, __id4, __id4 != 0 ? expiresOnLong : 0, __ID_viewCount, entity.getViewCount(),
                __id10, __id10 != 0 && impressionTracking ? 1 : 0, __ID_shouldAnimate, entity.getShouldAnimate() ? 1 : 0, __ID_startEndAnimation, entity.getStartEndAnimation() ? 1 : 0,
                __id13, __id13 != 0 && isNew ? 1 : 0,
                0, 0.0F, 0, 0.0);
        // Writing the returned ID back means an entity put with ID 0 now holds the ID the store
        // assigned, so a later put targets that row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<SpotLightEntity> {
        @Override
        public Cursor<SpotLightEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SpotLightEntityCursor(tx, cursor, boxStore);
        }
    }
}
