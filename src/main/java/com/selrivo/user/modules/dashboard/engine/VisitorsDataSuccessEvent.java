package com.selrivo.user.modules.dashboard.engine;

import com.selrivo.user.modules.dashboard.entity.VisitorsData;
import com.selrivo.user.modules.dashboard.events.IVisitorsDataSuccessEngineEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Event implementation to wrap up visitor's data and pass it to dashbaord module. This event implementation wraps up
 * the visitor's data fetched in successful call.
 */
class VisitorsDataSuccessEvent implements IVisitorsDataSuccessEngineEvent {

    private String flatId;
    private String userId;
    private VisitorsData visitorsData;

    /**
     * Note the argument order: userId comes before flatId, matching the engine's call.
     */
    VisitorsDataSuccessEvent(String userId, String flatId, VisitorsData visitorsData) {
        this.userId = userId;
        this.flatId = flatId;
        this.visitorsData = visitorsData;
    }

    /**
     * Null when the response was null or could not be read. The ids are still present in that
     * case.
     */
    @Override
    public VisitorsData getVisitorsData() {
        return visitorsData;
    }

    @NotNull
    @Override
    public String getUserId() {
        return userId;
    }

    @NotNull
    @Override
    public String getFlatId() {
        return flatId;
    }
}
