/*
 * Runs one move-out request against the manager: it either changes the date in the user details or
 * saves whether the rules were agreed to. The two public constructors take the same two arguments
 * in opposite order, and that order alone sets the index.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutViewState

class MoveOutViewStateRunnable private constructor(
    val index: Int,
    val action: Action,
    val viewState: MoveOutViewState
) : Runnable {

    constructor(viewState: MoveOutViewState, action: MoveOutAction) : this(0, action, viewState)
    constructor(action: MoveOutAction, viewState: MoveOutViewState) : this(1, action, viewState)

    override fun run() {
        when (index) {
            0 -> {
                // Throws NullPointerException if the response, its id or the config is null.
                ManagerFactory.getMIMOManager().changeUserDetails(
                    "", viewState.userMoveInResponse!!.moveInData.flatid,
                    viewState.userMoveInResponse!!.moveInData.id!!,
                    viewState.config!!.revision,
                    (action as MoveOutAction.ChangeDate).date / 1000
                )
            }
            else -> {
                // A non-empty moveId on the action wins; an empty one falls back to the id in the
                // loaded response.
                ManagerFactory.getMIMOManager().saveAgreeToRulesStatus(
                    if ((action as MoveOutAction.ChangeAgreeToRulesStatus).moveId.isNotEmpty())
                        action.moveId else viewState.userMoveInResponse!!.
                        moveInData.id!!, action.checked)
            }
        }
    }
}
