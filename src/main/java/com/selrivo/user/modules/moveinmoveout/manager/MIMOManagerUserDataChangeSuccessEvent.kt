/*
 * Adapts an engine-level user data update success into the manager's event type, forwarding only
 * its date.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.engine.IUserDataUpdateSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IUserDataUpdateSuccessManagerEvent

class MIMOManagerUserDataChangeSuccessEvent(private val event: IUserDataUpdateSuccessEngineEvent) :
    IUserDataUpdateSuccessManagerEvent {

    /**
     * Passes the engine event's value through unchanged, with no conversion.
     */
    override val date: Long get() {
        return event.date
    }
}
