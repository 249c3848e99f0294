/*
 * Wraps an engine-level failure from fetching a move-in application and exposes its message to the
 * manager layer, forwarding to the wrapped event on each read.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.engine.IMoveInApplicationFetchFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInApplicationFetchFailureManagerEvent

internal class MoveInApplicationFetchFailureEvent(
    private val event : IMoveInApplicationFetchFailureEngineEvent
) : IMoveInApplicationFetchFailureManagerEvent {
    override val message: String get() {
        return event.message
    }
}
