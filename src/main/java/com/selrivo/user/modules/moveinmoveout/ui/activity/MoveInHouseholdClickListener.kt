/*
 * Opens the household screen through the activity's view model on any click. Codes 0, 1 and every
 * other value emit the same OpenHouseholdScreen effect, so the action value never changes the
 * outcome.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.view.View
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInViewEffect

/**
 * Opens the household screen of the move-in application on click.
 */
class MoveInHouseholdClickListener(
    val activity: MoveInApplicationActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenHouseholdScreen)
            }
            1 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenHouseholdScreen)
            }
            else -> activity.viewModel.emit(MoveInViewEffect.OpenHouseholdScreen)

        }
    }
}
