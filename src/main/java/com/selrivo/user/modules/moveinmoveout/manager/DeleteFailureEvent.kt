/*
 * Wraps an engine-level move in/out delete failure event as a manager-level event, forwarding its
 * message on every read without caching it.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.engine.IDeleteMoveInOutFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IDeleteMoveInOutFailureManagerEvent

internal class DeleteFailureEvent(private val event : IDeleteMoveInOutFailureEngineEvent): IDeleteMoveInOutFailureManagerEvent {
    override val message: String get() {
        return event.message
    }
}
