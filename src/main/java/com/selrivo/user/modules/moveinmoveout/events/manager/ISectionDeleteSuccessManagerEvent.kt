/*
 * Success contract that hands its receiver a single SectionSubmitRequest.
 */
package com.selrivo.user.modules.moveinmoveout.events.manager

import com.selrivo.user.modules.moveinmoveout.entity.request.SectionSubmitRequest

interface ISectionDeleteSuccessManagerEvent {
    val request: SectionSubmitRequest
}
