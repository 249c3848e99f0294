package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetInitPaymentEngineFailureEvent;

/**
 * Behaves like the other payment-initiation failure event; only the message reaches listeners.
 */
class HelpServicesEngine$13$3 implements IGetInitPaymentEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$13$3(String str) {
        this.val$message = str;
    }

    @Override
    public String getMessage() {
        return this.val$message;
    }
}
