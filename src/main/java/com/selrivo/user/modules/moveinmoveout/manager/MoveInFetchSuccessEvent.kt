/*
 * Wraps an engine-level move-in configuration success event. getConfig() hands the manager layer
 * the wrapped event's MoveInOutConfigResponse, forwarding to it on every call.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInOutConfigResponse
import com.selrivo.user.modules.moveinmoveout.events.engine.IMoveInConfigFetchSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInConfigFetchSuccessManagerEvent

internal class MoveInFetchSuccessEvent (private val event : IMoveInConfigFetchSuccessEngineEvent) : IMoveInConfigFetchSuccessManagerEvent {
    override fun getConfig(): MoveInOutConfigResponse {
        return event.config
    }
}
