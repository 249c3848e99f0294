/*
 * Visit-details failure event for info replies, holding the message that handleInfo chose: either
 * the response's own message or the fixed busy fallback.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDailyHelpVisitDetailsEngineFailureEvent;

class DailyHelpVisitDetailsEngineInfoFailureEvent implements IDailyHelpVisitDetailsEngineFailureEvent {
    public final String message;

    public DailyHelpVisitDetailsEngineInfoFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
