package com.selrivo.user.modules.helpservices.events;

/**
 * Has no members; an engine-level attendance update success is signalled by type alone.
 */
public interface IUpdateAttendanceEngineSuccessEvent {
    /**
     * for triggering about success while updating attendance in engine
     */
}
