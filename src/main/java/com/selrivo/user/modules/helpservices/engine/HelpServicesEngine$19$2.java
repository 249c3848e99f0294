package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.VisitDetail;
import com.selrivo.user.modules.helpservices.events.IDailyHelpVisitDetailsEngineSuccessEvent;

import java.util.List;

/**
 * Visit-details success event for one daily help on one day.
 */
class HelpServicesEngine$19$2 implements IDailyHelpVisitDetailsEngineSuccessEvent {
    public final HelpServicesEngine$19 this$1;
    public final List val$visitDetails;

    public HelpServicesEngine$19$2(HelpServicesEngine$19 helpServicesEngine$19, List list) {
        this.this$1 = helpServicesEngine$19;
        this.val$visitDetails = list;
    }

    /**
     * The daily-help id is the enclosing callback's requestTag and the day its requestTime; both
     * are read on each call, not copied.
     */
    @Override
    public String getDailyHelpId() {
        return this.this$1.requestTag;
    }

    @Override
    public long getDayTimestamp() {
        return this.this$1.requestTime;
    }

    @Override
    public List<VisitDetail> getVisitDetails() {
        return this.val$visitDetails;
    }
}
