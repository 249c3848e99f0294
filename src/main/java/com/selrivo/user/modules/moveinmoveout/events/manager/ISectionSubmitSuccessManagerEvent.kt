/*
 * Success contract pairing a SectionSubmitResponse with a SectionSubmitRequest, so the receiver
 * gets both in one event.
 */
package com.selrivo.user.modules.moveinmoveout.events.manager

import com.selrivo.user.modules.moveinmoveout.entity.request.SectionSubmitRequest
import com.selrivo.user.modules.moveinmoveout.entity.response.SectionSubmitResponse

interface ISectionSubmitSuccessManagerEvent {
    val data: SectionSubmitResponse
    val request: SectionSubmitRequest
}
