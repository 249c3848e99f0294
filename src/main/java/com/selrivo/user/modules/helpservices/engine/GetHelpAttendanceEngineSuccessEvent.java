/*
 * Success result for a help-attendance request that pairs the attendance with its current visit
 * details. Both getters return the objects given at construction.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.Attendance;
import com.selrivo.user.modules.helpservices.entity.VisitDetail;
import com.selrivo.user.modules.helpservices.events.IGetHelpAttendanceEngineSuccessEvent;

import java.util.List;

class GetHelpAttendanceEngineSuccessEvent implements IGetHelpAttendanceEngineSuccessEvent {
    public final Attendance attendance;
    public final List currentVisitDetails;

    public GetHelpAttendanceEngineSuccessEvent(Attendance attendance, List list) {
        this.attendance = attendance;
        // The list is kept by reference rather than copied, so the caller that built it still
        // shares it.
        this.currentVisitDetails = list;
    }

    @Override
    public Attendance getAttendance() {
        return this.attendance;
    }

    @Override
    public List<VisitDetail> getCurrentVisitDetails() {
        return this.currentVisitDetails;
    }
}
