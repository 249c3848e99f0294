/*
 * Contract for a success event carrying a list of VisitLog entries, plus the daily help id and day
 * timestamp they belong to.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.VisitLog;

import java.util.List;

public interface IDailyHelpVisitDetailsManagerSuccessEvent {

    List<VisitLog> getVisitLogs();

    String getDailyHelpId();

    long getDayTimestamp();

}
