/*
 * Success contract that hands its receiver a single MoveInOutStatusResponse payload.
 */
package com.selrivo.user.modules.moveinmoveout.events.manager

import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInOutStatusResponse

interface IGetMoveInStatusSuccessManagerEvent {
    val data: MoveInOutStatusResponse
}
