/*
 * Writes NetworkLog objects into an ObjectBox store. put reads each field from the entity and
 * passes the values to the native cursor, tagged with the property ids that NetworkLog_ defines.
 * It then stores the returned id back on the entity. The Factory creates these cursors, and getId
 * reads ids through NetworkLog_'s shared id getter.
 */
package com.selrivo.user.modules.flats.entity;

public final class NetworkLogCursor extends io.objectbox.Cursor<NetworkLog> {
    /**
     * Passes NetworkLog_'s single instance so the base cursor knows the entity's properties.
     */
    public NetworkLogCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
        super(tx, cursor, NetworkLog_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(NetworkLog entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes in two calls. The first, with key 0 and flag 1, opens the record with the four
     * strings. The second, with flag 2, adds the four longs, closes the record and returns its id;
     * an entity id of 0 makes the store assign a new one.
     */
    @Override
    public long put(NetworkLog entity) {
        // A property id of 0 skips the value, so null strings are left out
        String operatorName = entity.getOperatorName();
        int __id1 = operatorName != null ? __ID_operatorName : 0;
        String networkType = entity.getNetworkType();
        int __id2 = networkType != null ? __ID_networkType : 0;
        String url = entity.getUrl();
        int __id7 = url != null ? __ID_url : 0;
        String userId = entity.getUserId();
        int __id9 = userId != null ? __ID_userId : 0;
        collect400000(cursor, 0, 1, __id1, operatorName, __id2, networkType, __id7, url, __id9, userId);
        long id1 = collect004000(cursor, entity.getId(), 2, __ID_requestStartTime, entity.getRequestStartTime(), __ID_rawResponseTime, entity.getRawResponseTime(), __ID_bodyResponseTime, entity.getBodyResponseTime(), __ID_createTimeStamp, entity.getCreateTimeStamp());
        // With the id set back on the object, a later put of the same object updates the stored
        // record instead of inserting a new one.
        entity.setId(id1);
        return id1;
    }

    private static final NetworkLog_.NetworkLogIdGetter ID_GETTER = NetworkLog_.__ID_GETTER;

    /**
     * Values are tagged by property id, not position; requestStartTime uses id 9 although it is
     * the fourth property.
     */
    private static final int __ID_operatorName = NetworkLog_.operatorName.id;

    private static final int __ID_networkType = NetworkLog_.networkType.id;

    private static final int __ID_requestStartTime = NetworkLog_.requestStartTime.id;

    private static final int __ID_rawResponseTime = NetworkLog_.rawResponseTime.id;

    private static final int __ID_bodyResponseTime = NetworkLog_.bodyResponseTime.id;

    private static final int __ID_url = NetworkLog_.url.id;

    private static final int __ID_createTimeStamp = NetworkLog_.createTimeStamp.id;

    private static final int __ID_userId = NetworkLog_.userId.id;

    /**
     * Internal-only, use {@link io.objectbox.BoxStore} to get a {@link io.objectbox.Cursor}.
     */
    @io.objectbox.annotation.apihint.Internal
    public static final class Factory implements io.objectbox.internal.CursorFactory<NetworkLog> {
        @Override
        public io.objectbox.Cursor<NetworkLog> createCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
            return new NetworkLogCursor(tx, cursor, boxStore);
        }
    }
}
