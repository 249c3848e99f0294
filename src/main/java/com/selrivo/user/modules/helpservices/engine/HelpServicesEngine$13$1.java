package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.events.IGetInItPaymentEngineSuccessEvent;

/**
 * Payment-initiation success event; getEvent returns the payment item itself, not a wrapper.
 */
class HelpServicesEngine$13$1 implements IGetInItPaymentEngineSuccessEvent {
    public final PaymentItem val$item;

    public HelpServicesEngine$13$1(PaymentItem paymentItem) {
        this.val$item = paymentItem;
    }

    @Override
    public PaymentItem getEvent() {
        return this.val$item;
    }
}
