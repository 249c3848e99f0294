/*
 * Contract for a success event handing over a list of PaymentItem entries through getAllTrans.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.PaymentItem;

import java.util.List;

public interface IGetAllTransManagerSuccessEvent {

    List<PaymentItem> getAllTrans();
}
