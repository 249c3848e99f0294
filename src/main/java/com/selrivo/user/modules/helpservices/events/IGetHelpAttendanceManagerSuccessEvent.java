/*
 * Contract for a success event carrying an Attendance object, where getCurrentVisitDetails returns
 * VisitLog entries rather than VisitDetail items.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.Attendance;
import com.selrivo.user.modules.helpservices.entity.VisitLog;

import java.util.List;

public interface IGetHelpAttendanceManagerSuccessEvent {
    Attendance getAttendance();

    List<VisitLog> getCurrentVisitDetails();
}
