/*
 * Adapts an engine-level section delete success into the manager's event type, forwarding the
 * request whose section was deleted.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.entity.request.SectionSubmitRequest
import com.selrivo.user.modules.moveinmoveout.events.engine.ISectionDeleteSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.ISectionDeleteSuccessManagerEvent

class MIMOManagerSectionDeleteSuccessEvent(val event: ISectionDeleteSuccessEngineEvent):
    ISectionDeleteSuccessManagerEvent{
    /**
     * Returns the same request held by the engine event, so listeners can tell which section was
     * removed.
     */
    override val request: SectionSubmitRequest
        get() = event.request

}
