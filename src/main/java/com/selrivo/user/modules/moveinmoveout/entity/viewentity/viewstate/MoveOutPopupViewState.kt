/*
 * Popup state: a loading flag plus a list of strings that defaults to empty.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.ViewState

data class MoveOutPopupViewState(
	val isLoading: Boolean,
	val data: List<String> = listOf()
) :
	ViewState
