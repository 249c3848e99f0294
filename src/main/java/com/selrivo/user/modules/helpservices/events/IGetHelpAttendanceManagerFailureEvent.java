/*
 * Contract for a failure event reporting the error as a message string.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IGetHelpAttendanceManagerFailureEvent {
    String getMessage();
}
