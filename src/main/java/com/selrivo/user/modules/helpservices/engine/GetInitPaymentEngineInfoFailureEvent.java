/*
 * Another failure class for the same payment-initiation failure interface. getMessage returns the
 * message given at construction, unchanged.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetInitPaymentEngineFailureEvent;

class GetInitPaymentEngineInfoFailureEvent implements IGetInitPaymentEngineFailureEvent {
    public final String message;

    public GetInitPaymentEngineInfoFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
