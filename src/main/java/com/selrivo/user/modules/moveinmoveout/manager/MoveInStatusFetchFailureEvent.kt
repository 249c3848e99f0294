/*
 * Wraps an engine-level failure from fetching move-in status and hands its message to the manager
 * layer, reading it from the wrapped event each time.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.engine.IGetMoveInStatusFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IGetMoveInStatusFailureManagerEvent

internal class MoveInStatusFetchFailureEvent(private val event : IGetMoveInStatusFailureEngineEvent) : IGetMoveInStatusFailureManagerEvent {
    override val message: String get() {
        return event.message
    }

}
