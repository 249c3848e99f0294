/*
 * Contract for a success event returning the id of the affected transaction.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IDeleteTransStatusManagerSuccessEvent {
    String transactionId();
}
