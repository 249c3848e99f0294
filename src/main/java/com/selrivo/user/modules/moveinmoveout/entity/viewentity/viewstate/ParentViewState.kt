/*
 * Parent screen state holding just a loading flag, with no default.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.ViewState

data class ParentViewState(
	val isLoading: Boolean,
) :
	ViewState
