package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IUpdateAttendanceEngineFailureEvent;

/**
 * Same behaviour as the other attendance-update failure event; listeners see only the message.
 */
class HelpServicesEngine$18$3 implements IUpdateAttendanceEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$18$3(String str) {
        this.val$message = str;
    }

    @Override
    public String getMessage() {
        return this.val$message;
    }
}
