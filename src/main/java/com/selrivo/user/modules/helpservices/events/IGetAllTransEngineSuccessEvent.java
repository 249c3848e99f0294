/*
 * Contract for a success event carrying the full list of PaymentItem records from getAllTrans.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.PaymentItem;

import java.util.List;

public interface IGetAllTransEngineSuccessEvent {

    List<PaymentItem> getAllTrans();
}
