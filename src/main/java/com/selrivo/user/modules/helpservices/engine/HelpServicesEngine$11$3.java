package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.Attendance;
import com.selrivo.user.modules.helpservices.entity.VisitDetail;
import com.selrivo.user.modules.helpservices.events.IGetHelpAttendanceEngineSuccessEvent;

import java.util.List;

/**
 * Attendance success event that also carries the current visit details.
 */
class HelpServicesEngine$11$3 implements IGetHelpAttendanceEngineSuccessEvent {
    public final Attendance val$attendance;
    public final List val$currentVisitDetails;

    public HelpServicesEngine$11$3(Attendance attendance, List list) {
        this.val$attendance = attendance;
        this.val$currentVisitDetails = list;
    }

    @Override
    public Attendance getAttendance() {
        return this.val$attendance;
    }

    /**
     * The raw list is returned as the same instance, so its elements are not checked as
     * VisitDetail.
     */
    @Override
    public List<VisitDetail> getCurrentVisitDetails() {
        return this.val$currentVisitDetails;
    }
}
