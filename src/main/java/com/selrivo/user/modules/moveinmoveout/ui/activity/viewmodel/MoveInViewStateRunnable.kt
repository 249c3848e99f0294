/*
 * Runs one move-in request from a view state and an action: index 0 changes the date in the user
 * details, and any other index reloads application data. Both branches do nothing when the loaded
 * move-in data or its id is null.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInViewState

class MoveInViewStateRunnable(
    val state: MoveInViewState,
    val action: MoveInAction,
    val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                // Checking both levels here lets the call below read the moveInData fields without
                // !!; only userId still falls back to an empty string.
                if (state.moveInData != null && state.moveInData.moveInData.id != null) {
                    ManagerFactory.getMIMOManager().changeUserDetails(
                        state.moveInData.moveInData.userId ?: "",
                        state.moveInData.moveInData.flatid, state.moveInData.moveInData.id,
                        state.moveInData.moveInConfig.revision,
                        (action as MoveInAction.ChangeDate).date / 1000
                    )
                }
            }
            else -> {
                // The action must be a Reload, but the id sent is taken from the state, not the
                // action.
                if (state.moveInData?.moveInData?.id != null) {
                    ManagerFactory.getMIMOManager()
                        .getMoveInApplicationData(
                            (action as MoveInAction.Reload).flatId,
                            state.moveInData.moveInData.id,
                            "MOVEIN"
                        )
                }
            }
        }
    }
}
