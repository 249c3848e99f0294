/*
 * Payment-deletion success event carrying the id of the removed transaction, so a subscriber can
 * tell which entry the result refers to.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDeleteTransStatusEngineSuccessEvent;

class DeleteTransStatusEngineSuccessEvent implements IDeleteTransStatusEngineSuccessEvent {
    public final String transactionId;

    public DeleteTransStatusEngineSuccessEvent(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * The id of the removed payment, as handed to deletePaymentTrans.
     */
    @Override
    public String transactionId() {
        return this.transactionId;
    }
}
