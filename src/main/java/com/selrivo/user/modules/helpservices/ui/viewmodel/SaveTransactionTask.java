/*
 * Converts a UI PaymentItem into a PaymentEntityItem and asks the manager to save it, but only
 * when the item has a daily help name.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import android.text.TextUtils;

import com.selrivo.user.modules.helpservices.entity.PaymentEntityItem;
import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;

class SaveTransactionTask implements Runnable {

    private final PaymentItem item;

    SaveTransactionTask(PaymentItem item) {
        this.item = item;
    }

    @Override
    public final void run() {
        // TextUtils.isEmpty is true for both null and "", so items with either name are dropped
        // without any report; the item itself must be non-null.
        if (!TextUtils.isEmpty(item.getDhName())) {
            PaymentEntityItem entityItem = new PaymentEntityItem();
            // Enums are stored by their toString, and a null status or mode is stored as null.
            entityItem.setPayment_status(item.getPayment_status() != null ? item.getPayment_status().toString() : null);
            entityItem.setAmount(item.getAmount());
            entityItem.setComments(item.getComments());
            // Date and time both come from the clock when the task runs, not from the item, and
            // they are read by two separate calls, so they can differ slightly.
            entityItem.setDate(System.currentTimeMillis());
            entityItem.setPayment_id(item.getPayment_id());
            entityItem.setTime(System.currentTimeMillis());
            entityItem.setPayment_mode(item.getPayment_mode() != null ? item.getPayment_mode().toString() : null);
            entityItem.setDhId(item.getDhId());
            entityItem.setDhName(item.getDhName());
            HelpServicesManager.INSTANCE.saveTransactions(entityItem);
        }
    }
}
