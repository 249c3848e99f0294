/*
 * Failure result for initialising a payment. It stores the message given at construction and
 * returns it unchanged from getMessage.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetInitPaymentEngineFailureEvent;

class GetInitPaymentEngineFailureEvent implements IGetInitPaymentEngineFailureEvent {
    public final String message;

    public GetInitPaymentEngineFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
