/*
 * An ObjectBox cursor that writes P2PConfigData rows. put reads the four string fields and pairs
 * each non-null one with its property id from P2PConfigData_. It hands these pairs to the native
 * collect call, then stores the returned id back on the entity. getId uses the shared id getter
 * that P2PConfigData_ exposes, and Factory builds one cursor for each transaction and native
 * cursor handle the store supplies.
 */
package com.selrivo.user.modules.communication.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.converter.NullToEmptyStringConverter;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for accessing {@link P2PConfigData} objects.
 */
@SuppressWarnings("unused")
public final class P2PConfigDataCursor extends Cursor<P2PConfigData> {
    private static final int __ID_flatId = P2PConfigData_.flatId.id;
    private static final int __ID_configData = P2PConfigData_.configData.id;
    private final static int __ID_expires_by = P2PConfigData_.expires_by.id;
    private final static int __ID_p2pUserName = P2PConfigData_.p2pUserName.id;
    /**
     * Three of the four strings go through these converters before they are written. expires_by is
     * passed raw, which matches its Property declaring no converter.
     */
    private final NullToEmptyStringConverter flatIdConverter = new NullToEmptyStringConverter();
    private final NullToEmptyStringConverter configDataConverter = new NullToEmptyStringConverter();
    private final NullToEmptyStringConverter p2pUserNameConverter = new NullToEmptyStringConverter();

    public P2PConfigDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, P2PConfigData_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(P2PConfigData entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of this object within its box.
     */
    @Override
    public long put(P2PConfigData entity) {

        // A property id of 0 tells the store to skip that (null) value
        String name = entity.getFlatId();
        int flatIdId = name != null ? __ID_flatId : 0;
        String configData = entity.getConfigData();
        int configDataId = configData != null ? __ID_configData : 0;
        String expiresBy = entity.getExpires_by();
        int expiresById = expiresBy != null ? __ID_expires_by : 0;
        String p2pUserName = entity.getP2pUserName();
        int p2pUserNameId = p2pUserName != null ? __ID_p2pUserName : 0;

        // Each id/value pair is read together, so a zero id with a null value drops that field
        // from the write. For example, an entity with only flatId set sends flatIdId with the
        // converted value and 0/null for the other three pairs.
        long collect100k = collect400000(cursor, entity.getId(), 3,
                flatIdId, flatIdId != 0 ? flatIdConverter.convertToDatabaseValue(name) : null,
                configDataId, configDataId != 0 ? configDataConverter.convertToDatabaseValue(configData) : null,
                expiresById, expiresBy,
                p2pUserNameId, p2pUserNameId != 0 ? p2pUserNameConverter.convertToDatabaseValue(p2pUserName) : null);
        // Storing the returned id on the entity means a later put of the same object passes this
        // id instead of the earlier value.
        entity.setId(collect100k);
        return collect100k;
    }

    @Internal
    public static final class Factory implements CursorFactory<P2PConfigData> {
        @Override
        public Cursor<P2PConfigData> createCursor(Transaction tx, long cursorPtr, BoxStore boxStore) {
            return new P2PConfigDataCursor(tx, cursorPtr, boxStore);
        }
    }

    private static final P2PConfigData_.P2PConfigDataIdGetter ID_GETTER = P2PConfigData_.__ID_GETTER;
}
