/*
 * Visit-details success event that keeps the parsed list together with the callback that produced
 * it. The help id and day timestamp are not copied; each call reads them from the callback's
 * requestTag and requestTime, so they always match the request this reply answers.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.VisitDetail;
import com.selrivo.user.modules.helpservices.events.IDailyHelpVisitDetailsEngineSuccessEvent;

import java.util.List;

class DailyHelpVisitDetailsEngineSuccessEvent implements IDailyHelpVisitDetailsEngineSuccessEvent {
    public final DailyHelpVisitDetailsCallback callback;
    public final List visitDetails;

    public DailyHelpVisitDetailsEngineSuccessEvent(DailyHelpVisitDetailsCallback callback, List list) {
        this.callback = callback;
        this.visitDetails = list;
    }

    @Override
    public String getDailyHelpId() {
        return this.callback.requestTag;
    }

    @Override
    public long getDayTimestamp() {
        return this.callback.requestTime;
    }

    @Override
    public List<VisitDetail> getVisitDetails() {
        return this.visitDetails;
    }
}
