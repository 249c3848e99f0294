/*
 * Failure event for attendance updates; implementers supply the getMessage text.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IUpdateAttendanceManagerFailureEvent {

    /**
     * failure event.
     */
    String getMessage();
}
