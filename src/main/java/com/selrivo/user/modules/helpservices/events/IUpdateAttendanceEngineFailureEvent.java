/*
 * Attendance-update failure event; implementers supply the text returned by getMessage.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IUpdateAttendanceEngineFailureEvent {
    String getMessage();
}
