/*
 * Success contract bundling a UserMoveInResponse and a type string with two optional extras.
 */
package com.selrivo.user.modules.moveinmoveout.events.engine

import com.selrivo.user.modules.moveinmoveout.entity.request.SectionSubmitRequest
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse

interface IMoveInApplicationFetchSuccessEngineEvent {
    val data: UserMoveInResponse
    val type: String
    /**
     * Nullable, so receivers must treat null as a third case beside true and false.
     */
    val isDelete: Boolean?
    val sectionSubmitRequest: SectionSubmitRequest?
}
