/*
 * Adapts an engine-level section submit success into the manager's event type, passing through
 * both the server response and the request that produced it.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.entity.request.SectionSubmitRequest
import com.selrivo.user.modules.moveinmoveout.entity.response.SectionSubmitResponse
import com.selrivo.user.modules.moveinmoveout.events.engine.ISectionSubmitSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.ISectionSubmitSuccessManagerEvent

class MIMOManagerSectionSubmitSuccessEvent(val event: ISectionSubmitSuccessEngineEvent) :
    ISectionSubmitSuccessManagerEvent {

    /**
     * Both properties read through to the wrapped engine event, so response and request always
     * stay paired.
     */
    override val data: SectionSubmitResponse
        get() = event.data

    override val request: SectionSubmitRequest
        get() = event.request


}
