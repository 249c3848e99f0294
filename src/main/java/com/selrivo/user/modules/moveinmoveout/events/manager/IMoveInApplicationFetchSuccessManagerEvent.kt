/*
 * Success contract bundling a MoveInResponse, a MoveInConfig and a UserMoveInResponse, so a
 * receiver gets all three in one event.
 */
package com.selrivo.user.modules.moveinmoveout.events.manager

import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInConfig
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse

interface IMoveInApplicationFetchSuccessManagerEvent {
    val data: MoveInResponse
    val config: MoveInConfig
    val userData: UserMoveInResponse
}
