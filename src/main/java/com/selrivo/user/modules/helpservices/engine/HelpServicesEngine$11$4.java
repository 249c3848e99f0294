package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetHelpAttendanceEngineFailureEvent;

/**
 * Attendance failure event; getString returns the message given at construction unchanged.
 */
class HelpServicesEngine$11$4 implements IGetHelpAttendanceEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$11$4(String str) {
        this.val$message = str;
    }

    @Override
    public String getString() {
        return this.val$message;
    }
}
