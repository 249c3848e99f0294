/*
 * Success result for a help-attendance request with no current visits. It carries the given
 * attendance and reports an empty visit-detail list.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.Attendance;
import com.selrivo.user.modules.helpservices.entity.VisitDetail;
import com.selrivo.user.modules.helpservices.events.IGetHelpAttendanceEngineSuccessEvent;

import java.util.ArrayList;
import java.util.List;

class GetHelpAttendanceEngineEmptySuccessEvent implements IGetHelpAttendanceEngineSuccessEvent {
    public final Attendance attendance;

    public GetHelpAttendanceEngineEmptySuccessEvent(Attendance attendance) {
        this.attendance = attendance;
    }

    @Override
    public Attendance getAttendance() {
        return this.attendance;
    }

    @Override
    public List<VisitDetail> getCurrentVisitDetails() {
        // A new empty list is built on each call, so callers can add to it without affecting other
        // calls.
        return new ArrayList();
    }
}
