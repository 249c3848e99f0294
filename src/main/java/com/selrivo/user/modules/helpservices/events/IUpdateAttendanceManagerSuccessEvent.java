package com.selrivo.user.modules.helpservices.events;

/**
 * Manager-level counterpart of IUpdateAttendanceEngineSuccessEvent; it carries no data.
 */
public interface IUpdateAttendanceManagerSuccessEvent {

    /**
     * empty interface to intimate about the success event.
     */

}
