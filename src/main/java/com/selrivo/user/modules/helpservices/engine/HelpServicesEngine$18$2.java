package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IUpdateAttendanceEngineFailureEvent;

/**
 * Attendance update failure event; the given message is returned unchanged.
 */
class HelpServicesEngine$18$2 implements IUpdateAttendanceEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$18$2(String str) {
        this.val$message = str;
    }

    @Override
    public String getMessage() {
        return this.val$message;
    }
}
