/*
 * ObjectBox uses this cursor to write PaymentEntityItem objects into the store. The store obtains
 * a cursor for each transaction through the nested Factory, which PaymentEntityItem_ exposes. put
 * takes property IDs from PaymentEntityItem_ and hands field values to two native collect calls.
 * It then copies the ID the store returns back onto the entity.
 */
package com.selrivo.user.modules.helpservices.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class PaymentEntityItemCursor extends Cursor<PaymentEntityItem> {
    /**
     * Builds a cursor bound to a given transaction and native cursor handle. PaymentEntityItem_
     * holds one shared instance as __CURSOR_FACTORY.
     */
    @Internal
    public static final class Factory implements CursorFactory<PaymentEntityItem> {
        @Override
        public Cursor<PaymentEntityItem> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PaymentEntityItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Reads the key through entity.getId(); getId below delegates to it.
     */
    private static final PaymentEntityItem_.PaymentEntityItemIdGetter ID_GETTER = PaymentEntityItem_.__ID_GETTER;


    /**
     * These IDs are copied from the Property descriptors in PaymentEntityItem_. For example,
     * amount is declared with ID 2, so __ID_amount is 2, and payment_id gives 3.
     */
    private static final int __ID_amount = PaymentEntityItem_.amount.id;
    private static final int __ID_payment_id = PaymentEntityItem_.payment_id.id;
    private static final int __ID_date = PaymentEntityItem_.date.id;
    private static final int __ID_time = PaymentEntityItem_.time.id;
    private static final int __ID_payment_status = PaymentEntityItem_.payment_status.id;
    private static final int __ID_payment_mode = PaymentEntityItem_.payment_mode.id;
    private static final int __ID_comments = PaymentEntityItem_.comments.id;
    private static final int __ID_dhName = PaymentEntityItem_.dhName.id;
    private static final int __ID_dhId = PaymentEntityItem_.dhId.id;


    public PaymentEntityItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PaymentEntityItem_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PaymentEntityItem entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(PaymentEntityItem entity) {
        // A null string is paired with property ID 0 instead of its real ID, which marks that slot
        // as unused so nothing is written for it. The unused padding slots further down use the
        // same 0.
        String payment_id = entity.getPayment_id();
        int __id3 = payment_id != null ? __ID_payment_id : 0;
        String payment_status = entity.getPayment_status();
        int __id5 = payment_status != null ? __ID_payment_status : 0;
        String amount = entity.getAmount();
        int __id1 = amount != null ? __ID_amount : 0;
        String payment_mode = entity.getPayment_mode();
        int __id6 = payment_mode != null ? __ID_payment_mode : 0;
        // The first call sends the four leading strings under PUT_FLAG_FIRST with ID 0. It only
        // collects values; the final call finishes the put.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, amount, __id3, payment_id,
                __id5, payment_status, __id6, payment_mode);
        String comments = entity.getComments();
        int __id7 = comments != null ? __ID_comments : 0;
        String dhName = entity.getDhName();
        int __id8 = dhName != null ? __ID_dhName : 0;
        String dhId = entity.getDhId();
        int __id9 = dhId != null ? __ID_dhId : 0;
        // Sends the remaining three strings, an empty byte-array slot, date and time in the long
        // slots, and zeroed int, float and double slots. PUT_FLAG_COMPLETE ends the put and
        // returns the stored ID.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id7, comments, __id8, dhName,
                __id9, dhId, 0, null,
                __ID_date, entity.getDate(),
                __ID_time, entity.getTime(),
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Writing the ID back means a later put of the same object updates its row. For example,
        // an item put with ID 0 might receive 5, and a second put with 5 then updates that row
        // instead of inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
