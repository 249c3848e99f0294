/*
 * Failure result for a help-attendance request with a fixed message. getString takes no input and
 * always returns the same servers-busy text.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetHelpAttendanceEngineFailureEvent;

class GetHelpAttendanceEngineBusyFailureEvent implements IGetHelpAttendanceEngineFailureEvent {
    public GetHelpAttendanceEngineBusyFailureEvent() {
    }

    @Override
    public String getString() {
        return "SelriVo servers are busy, please wait for a moment and try again.";
    }
}
