/*
 * Daily-transactions success event wrapping the raw list parsed from "payment_transactions";
 * getAllTrans hands it back as List<PaymentItem> by reference, without copying.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.events.IGetDailyTransEngineSuccessEvent;

import java.util.List;

class GetDailyTransEngineSuccessEvent implements IGetDailyTransEngineSuccessEvent {
    public final List allTrans;

    public GetDailyTransEngineSuccessEvent(List list) {
        this.allTrans = list;
    }

    @Override
    public List<PaymentItem> getAllTrans() {
        return this.allTrans;
    }
}
