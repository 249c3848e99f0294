package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.Attendance;
import com.selrivo.user.modules.helpservices.entity.VisitDetail;
import com.selrivo.user.modules.helpservices.events.IGetHelpAttendanceEngineSuccessEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Attendance success that carries no visit details.
 */
class HelpServicesEngine$11$5 implements IGetHelpAttendanceEngineSuccessEvent {
    public final Attendance val$attendance;

    public HelpServicesEngine$11$5(Attendance attendance) {
        this.val$attendance = attendance;
    }

    @Override
    public Attendance getAttendance() {
        return this.val$attendance;
    }

    /**
     * Returns a new empty list on every call, so callers never get null and never share one list.
     */
    @Override
    public List<VisitDetail> getCurrentVisitDetails() {
        return new ArrayList();
    }
}
