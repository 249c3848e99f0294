package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.events.IGetDailyTransEngineSuccessEvent;

import java.util.List;

/**
 * Daily-transactions success event; the raw list is returned as the same instance, with no type
 * check.
 */
class HelpServicesEngine$17$2 implements IGetDailyTransEngineSuccessEvent {
    public final List val$allTrans;

    public HelpServicesEngine$17$2(List list) {
        this.val$allTrans = list;
    }

    @Override
    public List<PaymentItem> getAllTrans() {
        return this.val$allTrans;
    }
}
