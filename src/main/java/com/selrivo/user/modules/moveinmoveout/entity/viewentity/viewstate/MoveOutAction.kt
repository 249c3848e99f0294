/*
 * The user actions of the move-out screen, as a sealed Action hierarchy, so any exhaustive handler
 * must cover each case.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.Action

sealed class MoveOutAction : Action{
    data class GetMoveOutData(val flatId : String,val moveId : String) : MoveOutAction()

    /**
     * The type does not limit source to any set of values, so the handler must interpret it.
     */
    data class ChangeDate(val date : Long, val source : String) :MoveOutAction()

    /**
     * index is passed on unchecked, so any range rule belongs to whatever handles this action.
     */
    data class Check(val  moveId : String, val index : Int, val checked : Boolean) :MoveOutAction()
    data class ChangeAgreeToRulesStatus(val moveId: String,val checked: Boolean) : MoveOutAction()

    object FinalSubmit : MoveOutAction()

}
