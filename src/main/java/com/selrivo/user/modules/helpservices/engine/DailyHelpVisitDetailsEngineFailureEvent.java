/*
 * Visit-details failure event carrying the server's error message unchanged, as handleErrorMessage
 * passes it; getMessage returns it as stored, null included.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDailyHelpVisitDetailsEngineFailureEvent;

class DailyHelpVisitDetailsEngineFailureEvent implements IDailyHelpVisitDetailsEngineFailureEvent {
    public final String message;

    public DailyHelpVisitDetailsEngineFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
