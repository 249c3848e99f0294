/*
 * Declares local storage for recent UPI IDs and payment transactions. Implementations store
 * entries, read recent ones, delete a payment by its ID, or clear everything.
 */
package com.selrivo.user.modules.helpservices.entity;

import java.util.List;

public interface IHelpServicesDbController {

    void storeRecentUpiIds(UpiIds upiIds);

    void storeTransactions(PaymentEntityItem paymentEntityItem);

    List<UpiIds> getRecentUpiIds(String filter);

    PaymentEntityItem getRecentTransaction();

    void deleteTransactions(String payment_id);

    void clearAll();

}
