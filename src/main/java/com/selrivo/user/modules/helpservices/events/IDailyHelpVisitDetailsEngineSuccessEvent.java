/*
 * Contract for a success event carrying a list of VisitDetail items, the daily help id the list
 * belongs to, and a day timestamp.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.VisitDetail;

import java.util.List;

public interface IDailyHelpVisitDetailsEngineSuccessEvent {

    List<VisitDetail> getVisitDetails();

    String getDailyHelpId();

    long getDayTimestamp();
}
