/*
 * Success contract that hands its receiver a single MoveInOutStatusResponse payload.
 */
package com.selrivo.user.modules.moveinmoveout.events.engine

import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInOutStatusResponse

interface IGetMoveInStatusSuccessEngineEvent {
    val data: MoveInOutStatusResponse
}
