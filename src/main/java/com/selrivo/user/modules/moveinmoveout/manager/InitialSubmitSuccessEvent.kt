/*
 * Wraps an engine-level initial submit success event and returns its String data through
 * getData(), reading the wrapped event on every call.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.engine.IInitialSubmitSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IInitialSubmitSuccessManagerEvent

internal class InitialSubmitSuccessEvent(
    private val event : IInitialSubmitSuccessEngineEvent
) : IInitialSubmitSuccessManagerEvent {
    override fun getData(): String {
        return event.data
    }
}
