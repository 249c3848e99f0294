/*
 * Wraps an engine-level user data update failure as a manager-level event, exposing only its
 * message; the engine event stays private.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.engine.IUserDataUpdateFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IUserDataUpdateFailureManagerEvent

class MIMOManagerUserDataChangeFailureEvent(private val event: IUserDataUpdateFailureEngineEvent) :
    IUserDataUpdateFailureManagerEvent {
    override val message: String
        get() = event.message

}
