/*
 * All-transactions success event wrapping a raw list; getAllTrans returns that same list as
 * List<PaymentItem> without copying, so the list is shared with any other holder.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.events.IGetAllTransEngineSuccessEvent;

import java.util.List;

class GetAllTransEngineSuccessEvent implements IGetAllTransEngineSuccessEvent {
    public final List allTrans;

    public GetAllTransEngineSuccessEvent(List list) {
        this.allTrans = list;
    }

    @Override
    public List<PaymentItem> getAllTrans() {
        return this.allTrans;
    }
}
