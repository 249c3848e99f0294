/*
 * Failure result for updating attendance. It stores the message given at construction and returns
 * it unchanged from getMessage.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IUpdateAttendanceEngineFailureEvent;

class UpdateAttendanceEngineFailureEvent implements IUpdateAttendanceEngineFailureEvent {
    public final String message;

    public UpdateAttendanceEngineFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
