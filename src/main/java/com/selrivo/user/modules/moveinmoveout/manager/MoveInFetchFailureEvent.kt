/*
 * Wraps an engine-level failure from fetching the move-in configuration, returning its message via
 * getMessage() by reading the wrapped event on every call.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.engine.IMoveInConfigFetchFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInConfigFetchFailureManagerEvent

internal class MoveInFetchFailureEvent (private val event : IMoveInConfigFetchFailureEngineEvent) : IMoveInConfigFetchFailureManagerEvent{
    override fun getMessage(): String {
        return event.message
    }
}
