/*
 * A second failure class on the update-attendance failure interface. getMessage returns the
 * message it was constructed with.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IUpdateAttendanceEngineFailureEvent;

class UpdateAttendanceEngineInfoFailureEvent implements IUpdateAttendanceEngineFailureEvent {
    public final String message;

    public UpdateAttendanceEngineInfoFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
