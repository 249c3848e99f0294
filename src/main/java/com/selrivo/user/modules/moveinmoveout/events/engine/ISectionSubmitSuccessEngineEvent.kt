/*
 * Success contract pairing a SectionSubmitResponse with a SectionSubmitRequest, so the receiver
 * gets both in one event.
 */
package com.selrivo.user.modules.moveinmoveout.events.engine

import com.selrivo.user.modules.moveinmoveout.entity.request.SectionSubmitRequest
import com.selrivo.user.modules.moveinmoveout.entity.response.SectionSubmitResponse

interface ISectionSubmitSuccessEngineEvent {
    val data: SectionSubmitResponse
    val request: SectionSubmitRequest
}
