/*
 * Wraps an engine-level reminder-sending failure as a manager-level event, exposing only its
 * message; the engine event stays private.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.engine.ISendReminderFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.ISendReminderFailureManagerEvent

class MIMOManagerSendReminderFailureEvent(private val event: ISendReminderFailureEngineEvent):
    ISendReminderFailureManagerEvent{
    override val message: String
        get() = event.message

}
