/*
 * Contract for a failure event whose text comes from getString, not getMessage.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IGetHelpAttendanceEngineFailureEvent {
    String getString();
}
