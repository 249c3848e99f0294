/*
 * Contract for a success event carrying an Attendance object and a list of VisitDetail items
 * returned by getCurrentVisitDetails.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.Attendance;
import com.selrivo.user.modules.helpservices.entity.VisitDetail;

import java.util.List;

public interface IGetHelpAttendanceEngineSuccessEvent {
    Attendance getAttendance();
    List<VisitDetail> getCurrentVisitDetails();
}
