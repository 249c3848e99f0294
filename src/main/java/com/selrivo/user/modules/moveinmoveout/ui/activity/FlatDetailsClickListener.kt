/*
 * Handles clicks on the flat details screen, where mode 0 opens the move-in calendar and any other
 * mode opens the rules. Both paths work only by assigning a ParentViewEffect to the view model's
 * effects value, and mode 0 records an analytics event first.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.view.View
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils

class FlatDetailsClickListener(
    private val activity: FlatDetailsActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The event is sent on every mode-0 click, even when the calendar effect below is
                // skipped for lack of state.
                activity.trackEvent(
                    "sign up",
                    CommonUtility.buildOccupancyMap(
                        "change move in date",
                        "moving in",
                        KotlinUtils.getUserRoleLabel(activity.userData.moveInData.userType),
                        "flat details",
                        KotlinUtils.getStatusLabel(activity.userData.moveInData.status)
                    )
                )
                // No calendar opens while the state has no value. For example, a stored date of
                // 86400 is sent as 86400000.
                activity.viewModel.state.value?.let {
                    // the state date is in seconds, the calendar expects milliseconds
                    activity.viewModel.effects.value = ParentViewEffect.OpenCalendarDialog(
                        it.date * 1000,
                        "move_in_flat_details",
                        null
                    )
                }
            }
            else -> {
                // Every mode other than 0, including negative ones, opens the rules.
                activity.viewModel.effects.value = ParentViewEffect.OpenRulesFragment
            }
        }
    }
}
