/*
 * Contract for a success event that returns one PaymentEntityItem from getRecentTransactions.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.PaymentEntityItem;

public interface IGetRecentTransactionsSuccessEvent {

    PaymentEntityItem getRecentTransactions();
}
