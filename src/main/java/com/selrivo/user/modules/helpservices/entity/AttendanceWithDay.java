/*
 * Pairs the visit logs of one daily help with a day timestamp, plus a message flag that the
 * three-argument constructor leaves at true.
 */
package com.selrivo.user.modules.helpservices.entity;

import java.util.List;

public class AttendanceWithDay {
    public String getDhelpId() {
        return dhelpId;
    }

    String dhelpId;
    Long dayTimeStamp;
    List<VisitLog> mVisitLogs;
    /**
     * Defaults to true; with no setter, only the four-argument constructor can change it.
     */
    boolean shouldShowMessage=true;

    public AttendanceWithDay(List<VisitLog> mVisitLogs, Long dayTimeStamp, String dhelpId) {
        this.mVisitLogs = mVisitLogs;
        this.dayTimeStamp=dayTimeStamp;
        this.dhelpId=dhelpId;
    }

    public AttendanceWithDay(List<VisitLog> mVisitLogs, Long dayTimeStamp, String dhelpId, boolean shouldShowMessage) {
        this.mVisitLogs = mVisitLogs;
        this.dayTimeStamp = dayTimeStamp;
        this.dhelpId=dhelpId;
        this.shouldShowMessage=shouldShowMessage;
    }


    public List<VisitLog> getmVisitLogs() {
        return mVisitLogs;
    }

    public Long getDayTimeStamp() {
        return dayTimeStamp;
    }

    public boolean isShouldShowMessage() {
        return shouldShowMessage;
    }
}
