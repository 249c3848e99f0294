/*
 * Picks one of two manager calls from an index, reading flat, society and move-in ids from the
 * view state. Each null id is replaced with an empty string, so the manager always receives
 * non-null strings. Indexes 0 and 2 post the final move-in submit; 1 and every other value fetch
 * the move-in status.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusViewState

class MoveInOutStatusRunnable(
    val state: MoveInOutStatusViewState,
    val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                // The first argument is an empty string and the last is null; only the two ids
                // come from the state.
                ManagerFactory.getMIMOManager().postFinalMoveInSubmit(
                    "", (state.flatId ?: ""),
                    (state.moveInId ?: ""), null
                )
            }
            1 -> {
                ManagerFactory.getMIMOManager().getMoveInStatus(
                    (state.flatId ?: ""),
                    (state.societyId ?: ""), (state.moveInId ?: "")
                )
            }
            2 -> {
                ManagerFactory.getMIMOManager().postFinalMoveInSubmit(
                    "", (state.flatId ?: ""), (state.moveInId ?: ""),
                    null
                )
            }
            else -> {
                ManagerFactory.getMIMOManager().getMoveInStatus(
                    (state.flatId ?: ""),
                    (state.societyId ?: ""), (state.moveInId ?: "")
                )
            }
        }
    }
}
