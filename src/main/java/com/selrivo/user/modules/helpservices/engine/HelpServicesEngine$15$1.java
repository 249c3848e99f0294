package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDeleteTransStatusEngineSuccessEvent;

class HelpServicesEngine$15$1 implements IDeleteTransStatusEngineSuccessEvent {
    public final String val$transactionId;

    public HelpServicesEngine$15$1(String transactionId) {
        this.val$transactionId = transactionId;
    }

    /**
     * The id of the removed payment, as handed to deletePaymentTrans.
     */
    @Override
    public String transactionId() {
        return this.val$transactionId;
    }
}
