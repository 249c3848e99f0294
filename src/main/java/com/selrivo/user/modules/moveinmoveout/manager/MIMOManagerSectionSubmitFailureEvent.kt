/*
 * Wraps an engine-level section submit failure as a manager-level event, so manager listeners get
 * its message without the engine type.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.engine.ISectionSubmitFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.ISectionSubmitFailureManagerEvent

class MIMOManagerSectionSubmitFailureEvent(val event: ISectionSubmitFailureEngineEvent) :
    ISectionSubmitFailureManagerEvent {

    /**
     * Delegated on every read instead of stored at construction.
     */
    override val message: String get() {
        return event.message
    }


}
