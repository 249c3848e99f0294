/*
 * Holds the immutable state of the move-in/move-out status screen. Every field has a default, so
 * the empty constructor gives the initial state, and changes are made by copying it.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.ViewState
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInOutStatusResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse

data class MoveInOutStatusViewState(
    val isLoading: Boolean = false,
    val loadingFullScreen: Boolean = false,
    val data: MoveInOutStatusResponse? = null,
    val moveInData: UserMoveInResponse? = null,
    val flatId: String? = null,
    val moveInId: String? = null,
    val societyId: String? = null
) : ViewState
