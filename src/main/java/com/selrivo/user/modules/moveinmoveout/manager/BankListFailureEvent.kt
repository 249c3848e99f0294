/*
 * Adapts an engine-level bank list failure event to the manager-level interface, reading the
 * message from the wrapped event on each access.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.engine.IBankListFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IBankListFailureManagerEvent

internal class BankListFailureEvent(
    private val event : IBankListFailureEngineEvent
) : IBankListFailureManagerEvent {
    override val message: String get() {
        return event.message
    }
}
