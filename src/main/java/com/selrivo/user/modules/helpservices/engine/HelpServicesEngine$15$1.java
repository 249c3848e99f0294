package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDeleteTransStatusEngineSuccessEvent;

class HelpServicesEngine$15$1 implements IDeleteTransStatusEngineSuccessEvent {
    public final HelpServicesEngine$15 this$1;

    public HelpServicesEngine$15$1(HelpServicesEngine$15 helpServicesEngine$15) {
        this.this$1 = helpServicesEngine$15;
    }

    /**
     * Reads transactionId through the enclosing callback on each call; it is never copied here.
     */
    @Override
    public String transactionId() {
        return this.this$1.val$transactionId;
    }
}
