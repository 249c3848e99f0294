/*
 * Immutable snapshot of the household screen where every field has a default, so an initial state
 * needs no arguments and changes are made by copying.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.ViewState
import com.selrivo.user.modules.moveinmoveout.entity.response.HouseholdResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse

data class HouseholdViewState(
    val isLoading : Boolean = false,
    val data : HouseholdResponse? = null,
    val image: Int? = null,
    val moveInData : UserMoveInResponse? = null,
    val revision : String = "",
) : ViewState
