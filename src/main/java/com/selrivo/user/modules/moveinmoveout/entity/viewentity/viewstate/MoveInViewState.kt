/*
 * An immutable snapshot of move-in screen state, whose defaults describe the screen before any
 * load: not loading and holding no data.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInConfig
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse

/**
 * Being a data class, it is updated through copy, which changes only the named fields.
 */
data class MoveInViewState(
    val isLoading : Boolean = false,
    val loadingFullScreen: Boolean = false,
    val data: MoveInResponse? = null,
    val moveInData : UserMoveInResponse? = null,
    val config : MoveInConfig? = null
)
