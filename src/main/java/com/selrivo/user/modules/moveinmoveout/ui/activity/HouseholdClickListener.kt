/*
 * Handles the household screen's clicks, where the integer mode chosen at construction selects one
 * action. Modes 0 to 3 send reduceAction calls that hide or show the vehicle and pet sections.
 * Modes 4, 6 and 8 open the add-family, add-vehicle and add-pet dialogs directly. Modes 5 and 7,
 * and every other value, open the same dialogs after first trying to log an analytics event.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.view.View
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.HouseholdAction
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils

class HouseholdClickListener(
    private val activity: HouseholdActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Even modes hide a section (false) and odd modes show it (true), with 0 and 1 for
                // vehicles.
                activity.viewModel.reduceAction(HouseholdAction.SaveShouldShowVehicles(false))
            }
            1 -> {
                activity.viewModel.reduceAction(HouseholdAction.SaveShouldShowVehicles(true))
            }
            2 -> {
                // Modes 2 and 3 do the same for the pets section.
                activity.viewModel.reduceAction(HouseholdAction.SaveShouldShowPets(false))
            }
            3 -> {
                activity.viewModel.reduceAction(HouseholdAction.SaveShouldShowPets(true))
            }
            4 -> {
                // A null first argument is passed, and the activity's own userData is given rather
                // than the state's move-in data.
                activity.showAddFamilyDialog(null, activity.userData)
            }
            5 -> {
                // The event is sent only when the view state and its moveInData are both non-null;
                // the nested moveInData inside it supplies the role and status labels.
                activity.viewModel.viewState.value?.let { state ->
                    state.moveInData?.let { data ->
                        activity.trackEvent(
                            "sign up",
                            CommonUtility.buildOccupancyMap(
                                "add family",
                                "moving in",
                                KotlinUtils.getUserRoleLabel(data.moveInData.userType),
                                "household details",
                                KotlinUtils.getStatusLabel(data.moveInData.status)
                            )
                        )
                    }
                }
                // The dialog opens whether or not the event was sent, with the same arguments as
                // mode 4.
                activity.showAddFamilyDialog(null, activity.userData)
            }
            6 -> {
                // Opens the vehicle dialog without any analytics, unlike mode 7.
                activity.showAddVehicleDialog(null, activity.userData)
            }
            7 -> {
                // Same rule as mode 5: the event needs both a view state and its moveInData, and
                // only the event id changes.
                activity.viewModel.viewState.value?.let { state ->
                    state.moveInData?.let { data ->
                        activity.trackEvent(
                            "sign up",
                            CommonUtility.buildOccupancyMap(
                                "add vehicle",
                                "moving in",
                                KotlinUtils.getUserRoleLabel(data.moveInData.userType),
                                "household details",
                                KotlinUtils.getStatusLabel(data.moveInData.status)
                            )
                        )
                    }
                }
                // Opens the vehicle dialog whatever the outcome of the tracking block.
                activity.showAddVehicleDialog(null, activity.userData)
            }
            8 -> {
                // Unlike the family and vehicle dialogs, the pet dialog takes no user data, only a
                // null.
                activity.showAddPetDialog(null)
            }
            else -> {
                // Every mode not matched above, such as 9 or a negative value, lands here and
                // tracks an "add pet" event before opening the pet dialog.
                activity.viewModel.viewState.value?.let { state ->
                    state.moveInData?.let { data ->
                        activity.trackEvent(
                            "sign up",
                            CommonUtility.buildOccupancyMap(
                                "add pet",
                                "moving in",
                                KotlinUtils.getUserRoleLabel(data.moveInData.userType),
                                "household details",
                                KotlinUtils.getStatusLabel(data.moveInData.status)
                            )
                        )
                    }
                }
                activity.showAddPetDialog(null)
            }
        }
    }
}
