/*
 * Click listener for the flat result screen, with behaviour chosen by the action code given at
 * construction. Codes 0 to 5 set fragment.fragmentType and go back. They then post a
 * FragmentTransition through addYourHomeViewModel or show the building or ownership screen
 * directly. Any other code is the submit path: it logs a sign-up metric and then branches on
 * society type. RESIDENT societies are validated by selectedId and owner flags, then post an
 * initial move-in submit or add an apartment. Other society types add an apartment with an
 * occupancy code derived from the flags.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.os.Bundle
import android.view.View
import com.selrivo.user.modules.flats.ui.viewmodels.FragmentTransition
import com.selrivo.user.modules.flats.ui.viewmodels.SubmitButtonState
import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils

class FlatResultClickListener(
    private val fragment: FlatResultFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // fragmentType is written before it is read back, so the transition carries the
                // newly chosen type.
                fragment.fragmentType = FragmentType.COUNTRY
                val type = fragment.fragmentType
                fragment.goBack()
                val vm = fragment.addYourHomeViewModel
                val transition = FragmentTransition(type)
                // postValue delivers on the main thread later, so observers receive the transition
                // after goBack has already run.
                vm.fragmentTransition.postValue(transition)
            }
            1 -> {
                // The city toggle is logged under Add Home before the city screen is requested.
                val eventName = "Add Home"
                val eventParams = CommonUtility.buildAddressDetailsMap(
                    "Toggle city", null, null, null
                )
                fragment.saveMetricsProperty(eventName, eventParams)
                fragment.fragmentType = FragmentType.CITY
                val type = fragment.fragmentType
                fragment.goBack()
                val vm = fragment.addYourHomeViewModel
                val transition = FragmentTransition(type)
                vm.fragmentTransition.postValue(transition)
            }
            2 -> {
                fragment.fragmentType = FragmentType.SOCIETY_SELECTION
                val type = fragment.fragmentType
                fragment.goBack()
                val args = Bundle()
                val cityName = fragment.cityName
                // The society screen receives the current city name under the key city.
                args.putString("city", cityName)
                val vm = fragment.addYourHomeViewModel
                val transition = FragmentTransition(type, true, args)
                vm.fragmentTransition.postValue(transition)
            }
            3 -> {
                fragment.fragmentType = FragmentType.BUILDING_SELECTION
                // The building and ownership screens are opened by direct fragment calls instead
                // of a posted transition.
                fragment.goBack()
                fragment.showBuildingFragment()
            }
            4 -> {
                fragment.fragmentType = FragmentType.FLAT_SELECTION
                val type = fragment.fragmentType
                fragment.goBack()
                val vm = fragment.addYourHomeViewModel
                val transition = FragmentTransition(type, true)
                vm.fragmentTransition.postValue(transition)
            }
            5 -> {
                fragment.fragmentType = FragmentType.OWNER_SHIP_SELECTION
                val vm = fragment.addYourHomeViewModel
                // Before the ownership screen opens, the submit button is shown but disabled.
                val submitState = SubmitButtonState(showButton = true, buttonEnabled = false)
                vm.submitButtonState.postValue(submitState)
                fragment.goBack()
                fragment.showOwnershipFragment()
            }
            else -> {
                val eventName = "sign up"
                val selectedId = fragment.selectedId
                // This label is used only for analytics, and any id outside 0..3 is logged as
                // currently residing. For example, selectedId -1 logs currently residing.
                val occupancyStatusValue = when (selectedId) {
                    0 -> "currently residing"
                    1 -> "moving in"
                    2 -> "flat is let out"
                    3 -> "flat is empty"
                    else -> "currently residing"
                }
                val role = fragment.occupancyType
                val userRole = KotlinUtils.getUserRoleLabel(role)
                val eventParams = CommonUtility.buildOccupancyMap(
                    "add flat", occupancyStatusValue, userRole, "add flat page", null
                )
                fragment.saveMetricsProperty(eventName, eventParams)
                // Only the exact string RESIDENT takes the detailed flow; every other society type
                // goes to the flag-based branch at the end.
                if ("RESIDENT" == fragment.societyType) {
                    // A selectedId outside -1..3 matches no branch, so the click only logs the
                    // metric.
                    when (fragment.selectedId) {
                        -1 -> {
                            // -1 means no occupancy status was picked. If all three flags are also
                            // 0 the user has no type either, and that message takes priority.
                            if (fragment.ownerFlag == 0 && fragment.tenantFlag == 0 && fragment.multiTenantFlag == 0) {
                                fragment.showSnackbar("Please select a type")
                            } else {
                                val snackbarMessage = "Please select occupancy status"
                                fragment.showSnackbar(snackbarMessage)
                            }
                        }
                        1 -> {
                            val ownerFlag = fragment.ownerFlag
                            // Tenant or "M" occupants without a pending request must give owner details first
                            val needsOwnerDetails =
                                (ownerFlag == 0 && fragment.tenantFlag == 1 && fragment.multiTenantFlag == 0 ||
                                    ownerFlag == 0 && fragment.tenantFlag == 0 && fragment.multiTenantFlag == 1) &&
                                    !fragment.hasPendingRequest
                            if (needsOwnerDetails) {
                                // A failed contact check clears shouldSubmit and returns at once,
                                // and no snackbar is shown here for that case.
                                if (!fragment.validateContact()) {
                                    fragment.shouldSubmit = false
                                    return
                                }
                                val ownerName = fragment.ownerName
                                // Only length is tested, so an empty owner name stops the submit
                                // with a snackbar.
                                if (ownerName.length > 0) {
                                    // A null date-picker value shows the move-in rules snackbar,
                                    // false does nothing, and only true goes on to submit.
                                    val datePickerVisible = fragment.addYourHomeViewModel.isDatePickerVisible.value
                                    if (datePickerVisible != null) {
                                        if (datePickerVisible) {
                                            // Without a move-in config revision nothing is sent
                                            // and no message is shown.
                                            val revision = fragment.moveInConfig?.config?.revision
                                            if (revision != null) {
                                                fragment.showProgress(true)
                                                // shouldSubmit is set to true only on this
                                                // owner-details move-in path.
                                                fragment.shouldSubmit = true
                                                val viewModel = fragment.viewModel
                                                val flatId = fragment.flatId
                                                val societyId = fragment.societyId
                                                val occupancyType = fragment.occupancyType
                                                // FlatDetails bundles the flat, society, building
                                                // and city ids and names. flatId, societyId and
                                                // occupancyType are also passed separately.
                                                val flatDetails = FlatDetails(fragment.flatId, fragment.flatName, fragment.societyId, fragment.societyName, fragment.buildingId, fragment.buildingName, fragment.cityId, fragment.cityName)
                                                // The selected timestamp is sent as the move-in
                                                // start time.
                                                val moveInStartTime = fragment.selectedTimestamp
                                                viewModel.postInitialMoveInSubmit(moveInStartTime, flatDetails, flatId, societyId, occupancyType, revision)
                                            }
                                        }
                                    } else {
                                        fragment.showSnackbar("Agree to move-in rules")
                                    }
                                } else {
                                    fragment.shouldSubmit = false
                                    val errorMessage = "Please enter owner name"
                                    fragment.showSnackbar(errorMessage)
                                }
                            } else {
                                // shouldSubmit is cleared before any check, so on this path it
                                // stays false whatever the outcome.
                                fragment.shouldSubmit = false
                                val datePickerVisible = fragment.addYourHomeViewModel.isDatePickerVisible.value
                                if (datePickerVisible != null) {
                                    if (datePickerVisible) {
                                        val revision = fragment.moveInConfig?.config?.revision
                                        if (revision != null) {
                                            fragment.showProgress(true)
                                            val viewModel = fragment.viewModel
                                            val flatId = fragment.flatId
                                            val societyId = fragment.societyId
                                            val occupancyType = fragment.occupancyType
                                            val flatDetails = FlatDetails(fragment.flatId, fragment.flatName, fragment.societyId, fragment.societyName, fragment.buildingId, fragment.buildingName, fragment.cityId, fragment.cityName)
                                            val moveInStartTime = fragment.selectedTimestamp
                                            viewModel.postInitialMoveInSubmit(moveInStartTime, flatDetails, flatId, societyId, occupancyType, revision)
                                        }
                                    }
                                } else {
                                    fragment.showSnackbar("Agree to move-in rules")
                                }
                            }
                        }
                        // Statuses 0, 2 and 3 add the apartment directly rather than posting a
                        // move-in submit.
                        0, 2, 3 -> {
                            val ownerFlag = fragment.ownerFlag
                            val needsOwnerDetails =
                                (ownerFlag == 0 && fragment.tenantFlag == 1 && fragment.multiTenantFlag == 0 ||
                                    ownerFlag == 0 && fragment.tenantFlag == 0 && fragment.multiTenantFlag == 1) &&
                                    !fragment.hasPendingRequest
                            if (needsOwnerDetails) {
                                // A failed contact check only clears shouldSubmit; the else-if
                                // chain then ends without a request.
                                if (!fragment.validateContact()) {
                                    fragment.shouldSubmit = false
                                } else if (fragment.ownerName.length > 0) {
                                    // A failed society and type check shows the select-a-type
                                    // snackbar instead of sending.
                                    if (fragment.validateSocietyAndType()) {
                                        val type = fragment.occupancyType
                                        if ("O" == type && fragment.selectedId != -1) {
                                            fragment.showProgress(true)
                                            // Only ids 0, 2 and 3 reach this branch, so 0 gives O,
                                            // 3 gives E and 2 gives T.
                                            val occupancyStatusCode = when (fragment.selectedId) {
                                                0 -> "O"
                                                3 -> "E"
                                                else -> "T"
                                            }
                                            // As on the move-in path, the owner-details flow sets
                                            // shouldSubmit to true before sending.
                                            fragment.shouldSubmit = true
                                            fragment.viewModel.addApartment(fragment.occupancyType, fragment.flatId, fragment.societyId, fragment.buildingId, fragment.societyType, occupancyStatusCode, fragment.uploadedDocuments)
                                        } else if ("O" != fragment.occupancyType) {
                                            fragment.showProgress(true)
                                            fragment.shouldSubmit = true
                                            val occupancyStatusCode = "T"
                                            fragment.viewModel.addApartment(fragment.occupancyType, fragment.flatId, fragment.societyId, fragment.buildingId, fragment.societyType, occupancyStatusCode, fragment.uploadedDocuments)
                                        } else {
                                            fragment.showSnackbar("Please select occupancy status")
                                        }
                                    } else {
                                        val errorMessage = "Please select a type"
                                        fragment.showSnackbar(errorMessage)
                                    }
                                } else {
                                    val snackbarMessage = "Please enter owner name"
                                    fragment.showSnackbar(snackbarMessage)
                                }
                            } else if (fragment.validateSocietyAndType()) {
                                val type = fragment.occupancyType
                                if ("O" == type && fragment.selectedId != -1) {
                                    fragment.showProgress(true)
                                    val occupancyStatusCode = when (fragment.selectedId) {
                                        0 -> "O"
                                        3 -> "E"
                                        else -> "T"
                                    }
                                    fragment.shouldSubmit = false
                                    fragment.viewModel.addApartment(fragment.occupancyType, fragment.flatId, fragment.societyId, fragment.buildingId, fragment.societyType, occupancyStatusCode, fragment.uploadedDocuments)
                                } else if ("O" != fragment.occupancyType) {
                                    fragment.showProgress(true)
                                    fragment.shouldSubmit = false
                                    val occupancyStatusCode = "T"
                                    fragment.viewModel.addApartment(fragment.occupancyType, fragment.flatId, fragment.societyId, fragment.buildingId, fragment.societyType, occupancyStatusCode, fragment.uploadedDocuments)
                                } else {
                                    fragment.showSnackbar("Please select occupancy status")
                                }
                            } else {
                                val errorMessage = "Please select a type"
                                fragment.showSnackbar(errorMessage)
                            }
                        }
                    }
                } else {
                    // Non-resident societies skip occupancy status and only need
                    // validateSocietyAndType to pass. If it fails, nothing is shown here.
                    val validated = fragment.validateSocietyAndType()
                    if (validated) {
                        // BUSINESS sends no occupancy type. Others take the first flag equal to 1
                        // in the order owner, tenant, multi-tenant. For example, owner 0, tenant
                        // 1, multi 1 gives T, and all zeros give null.
                        val resolvedOccupancyType = if ("BUSINESS" == fragment.societyType) {
                            null
                        } else {
                            val ownerFlag = fragment.ownerFlag
                            if (ownerFlag == 1) {
                                "O"
                            } else {
                                val tenantFlag = fragment.tenantFlag
                                if (tenantFlag == 1) {
                                    "T"
                                } else {
                                    val multiTenantFlag = fragment.multiTenantFlag
                                    if (multiTenantFlag == 1) "M" else null
                                }
                            }
                        }
                        fragment.showProgress(true)
                        fragment.shouldSubmit = false
                        val flatId = fragment.flatId
                        val societyId = fragment.societyId
                        val buildingId = fragment.buildingId
                        val societyType = fragment.societyType
                        val uploadedDocuments = fragment.uploadedDocuments
                        // The occupancy status code is null on this path.
                        fragment.viewModel.addApartment(resolvedOccupancyType, flatId, societyId, buildingId, societyType, null, uploadedDocuments)
                    }
                }
            }
        }
    }
}
