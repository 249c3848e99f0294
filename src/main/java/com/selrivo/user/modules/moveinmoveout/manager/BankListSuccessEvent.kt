/*
 * Adapts an engine-level bank list success event to the manager-level interface, reading the list
 * of banks from the wrapped event each time rather than storing it.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.entity.response.Bank
import com.selrivo.user.modules.moveinmoveout.events.engine.IBankListSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IBankListSuccessManagerEvent

internal class BankListSuccessEvent(
    private val event : IBankListSuccessEngineEvent
) : IBankListSuccessManagerEvent {
    override val data: List<Bank> get() {
        return event.data
    }
}
