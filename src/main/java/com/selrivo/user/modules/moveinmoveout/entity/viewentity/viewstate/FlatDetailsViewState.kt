/*
 * Immutable state for the flat details screen; with no defaults, every field, including the
 * nullable userData, must be passed at construction.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import androidx.compose.runtime.internal.StabilityInferred

import com.selrivo.user.common.extensions.ViewState
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse

@StabilityInferred(parameters = 1)
data class FlatDetailsViewState(val isLoading: Boolean, val date: Long,val userData:UserMoveInResponse?): ViewState
