/*
 * Contract for a success event whose getAllTrans method returns a list of PaymentItem records.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.PaymentItem;

import java.util.List;

public interface IGetDailyTransEngineSuccessEvent {

    List<PaymentItem> getAllTrans();
}
