/*
 * Lists the actions the flat details screen can send; sealing lets a when over FlatDetailsAction
 * be exhaustive.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import androidx.compose.runtime.internal.StabilityInferred

import com.selrivo.user.common.extensions.Action
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse

@StabilityInferred(parameters = 0)
sealed class FlatDetailsAction: Action {
    @StabilityInferred(parameters = 0)
    data class ChangeDate(val date: Long, val source: String): FlatDetailsAction()
    /**
     * SetData needs a non-null userData, though FlatDetailsViewState allows null there.
     */
    @StabilityInferred(parameters = 1)
    data class SetData(val date: Long, val userData:UserMoveInResponse): FlatDetailsAction()
}
