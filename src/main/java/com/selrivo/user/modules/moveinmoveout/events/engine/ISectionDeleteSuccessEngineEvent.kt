/*
 * Success contract that hands its receiver a single SectionSubmitRequest.
 */
package com.selrivo.user.modules.moveinmoveout.events.engine

import com.selrivo.user.modules.moveinmoveout.entity.request.SectionSubmitRequest

interface ISectionDeleteSuccessEngineEvent {
    val request: SectionSubmitRequest
}
