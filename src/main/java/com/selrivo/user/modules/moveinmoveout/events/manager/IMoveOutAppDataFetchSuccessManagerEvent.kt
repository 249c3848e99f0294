/*
 * Success contract sharing the config and user-data shape of the move-in fetch event, differing
 * only in its MoveOutResponse payload.
 */
package com.selrivo.user.modules.moveinmoveout.events.manager

import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInConfig
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveOutResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse

interface IMoveOutAppDataFetchSuccessManagerEvent {
    val data: MoveOutResponse
    val config: MoveInConfig
    val userData: UserMoveInResponse
}
