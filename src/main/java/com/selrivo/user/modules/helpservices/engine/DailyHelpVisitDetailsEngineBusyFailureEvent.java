/*
 * Visit-details failure event that DailyHelpVisitDetailsCallback posts when a success response
 * cannot be parsed; its message is always a fixed busy text.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDailyHelpVisitDetailsEngineFailureEvent;

class DailyHelpVisitDetailsEngineBusyFailureEvent implements IDailyHelpVisitDetailsEngineFailureEvent {
    public DailyHelpVisitDetailsEngineBusyFailureEvent() {
    }

    @Override
    public String getMessage() {
        return "SelriVo servers are busy, please wait for a moment and try again.";
    }
}
