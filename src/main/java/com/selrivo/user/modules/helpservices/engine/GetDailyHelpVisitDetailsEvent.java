/*
 * Public counterpart of DailyHelpVisitDetailsEngineSuccessEvent that stores the visit list, help
 * id and day timestamp in its own final fields instead of reading them from a callback. Because it
 * is public and final, it can be built outside this package; the list is kept by reference.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.VisitDetail;
import com.selrivo.user.modules.helpservices.events.IDailyHelpVisitDetailsEngineSuccessEvent;

import java.util.List;

/**
 * Success event of getDailyHelpVisitDetails: the visits of one help on the requested day.
 */
public final class GetDailyHelpVisitDetailsEvent implements IDailyHelpVisitDetailsEngineSuccessEvent {
    public final List<VisitDetail> visitDetails;
    public final String dailyHelpId;
    /**
     * The day of the request as a long timestamp, returned unchanged by getDayTimestamp.
     */
    public final long dayTimestamp;

    public GetDailyHelpVisitDetailsEvent(List<VisitDetail> visitDetails, String dailyHelpId, long dayTimestamp) {
        this.visitDetails = visitDetails;
        this.dailyHelpId = dailyHelpId;
        this.dayTimestamp = dayTimestamp;
    }

    @Override
    public List<VisitDetail> getVisitDetails() {
        return visitDetails;
    }

    @Override
    public String getDailyHelpId() {
        return dailyHelpId;
    }

    @Override
    public long getDayTimestamp() {
        return dayTimestamp;
    }
}
