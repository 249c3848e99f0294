/*
 * Daily-transactions success event posted for info replies; getAllTrans returns a new empty list
 * on each call, so subscribers always get a non-null list.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.events.IGetDailyTransEngineSuccessEvent;

import java.util.ArrayList;
import java.util.List;

class GetDailyTransEngineEmptySuccessEvent implements IGetDailyTransEngineSuccessEvent {
    public GetDailyTransEngineEmptySuccessEvent() {
    }

    @Override
    public List<PaymentItem> getAllTrans() {
        return new ArrayList();
    }
}
