/*
 * Wraps an engine-level initial submit failure event, exposing its message through a getMessage()
 * function that reads the wrapped event on each call.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.engine.IInitialSubmitFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IInitialSubmitFailureManagerEvent

internal class InitialSubmitFailureEvent (private val event : IInitialSubmitFailureEngineEvent): IInitialSubmitFailureManagerEvent {
    override fun getMessage(): String {
        return event.message
    }
}
