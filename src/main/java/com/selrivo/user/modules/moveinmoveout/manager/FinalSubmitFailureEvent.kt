/*
 * Wraps an engine-level final submit failure event for the manager layer, delegating both the
 * message and the reload decision to the wrapped event on every call.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.engine.IFinalSubmitFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IFinalSubmitFailureManagerEvent

internal class FinalSubmitFailureEvent(private val event : IFinalSubmitFailureEngineEvent) : IFinalSubmitFailureManagerEvent {
    override val message: String get() {
        return event.message
    }

    override fun shouldReload(): Boolean {
        return event.shouldReload()
    }
}
