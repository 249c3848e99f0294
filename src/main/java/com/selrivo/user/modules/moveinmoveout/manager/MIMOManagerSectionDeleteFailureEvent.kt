/*
 * Wraps an engine-level section delete failure as a manager-level event, exposing only its message
 * to the manager's listeners.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.engine.ISectionDeleteFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.ISectionDeleteFailureManagerEvent

class MIMOManagerSectionDeleteFailureEvent(val event: ISectionDeleteFailureEngineEvent) :
    ISectionDeleteFailureManagerEvent {
    /**
     * Reads through to the wrapped event on each access rather than copying it.
     */
    override val message: String get() {
        return event.message
    }

}
