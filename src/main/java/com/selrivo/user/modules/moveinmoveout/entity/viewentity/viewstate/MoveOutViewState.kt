/*
 * Move-out screen state: two loading flags plus move-out, user move-in and config payloads.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.ViewState
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInConfig
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveOutResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse

/**
 * No field has a default, so each construction must name all five, nulls included.
 */
data class MoveOutViewState(
	val isLoading: Boolean,
	val loadingFullScreen: Boolean,
	val data: MoveOutResponse?,
	val userMoveInResponse : UserMoveInResponse?,
	val config : MoveInConfig?
) : ViewState
