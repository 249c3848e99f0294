/*
 * Success result for initialising a payment that wraps the payment item given at construction.
 * getEvent returns that item itself, not an event object.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.events.IGetInItPaymentEngineSuccessEvent;

class GetInitPaymentEngineSuccessEvent implements IGetInItPaymentEngineSuccessEvent {
    public final PaymentItem item;

    public GetInitPaymentEngineSuccessEvent(PaymentItem paymentItem) {
        this.item = paymentItem;
    }

    @Override
    public PaymentItem getEvent() {
        return this.item;
    }
}
