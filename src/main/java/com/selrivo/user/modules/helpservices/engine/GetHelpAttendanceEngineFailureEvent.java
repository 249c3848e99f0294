/*
 * Failure result for a help-attendance request. It carries the message passed at construction and
 * returns it unchanged from getString.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetHelpAttendanceEngineFailureEvent;

class GetHelpAttendanceEngineFailureEvent implements IGetHelpAttendanceEngineFailureEvent {
    public final String message;

    public GetHelpAttendanceEngineFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getString() {
        return this.message;
    }
}
