/*
 * All-transactions success event for empty results; getAllTrans builds a new empty list on each
 * call, so callers never receive null from it.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.events.IGetAllTransEngineSuccessEvent;

import java.util.ArrayList;
import java.util.List;

class GetAllTransEngineEmptySuccessEvent implements IGetAllTransEngineSuccessEvent {
    public GetAllTransEngineEmptySuccessEvent() {
    }

    @Override
    public List<PaymentItem> getAllTrans() {
        return new ArrayList();
    }
}
