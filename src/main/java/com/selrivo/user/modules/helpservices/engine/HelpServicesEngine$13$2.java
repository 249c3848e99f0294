package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetInitPaymentEngineFailureEvent;

/**
 * Payment-initiation failure event; the given message is returned unchanged.
 */
class HelpServicesEngine$13$2 implements IGetInitPaymentEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$13$2(String str) {
        this.val$message = str;
    }

    @Override
    public String getMessage() {
        return this.val$message;
    }
}
