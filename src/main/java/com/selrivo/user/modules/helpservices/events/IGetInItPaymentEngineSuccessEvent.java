/*
 * Contract for a success event that returns a single PaymentItem from getEvent.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.PaymentItem;

public interface IGetInItPaymentEngineSuccessEvent {
    PaymentItem getEvent();
}
