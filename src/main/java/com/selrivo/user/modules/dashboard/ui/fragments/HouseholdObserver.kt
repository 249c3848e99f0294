/*
 * Reacts to LiveData emissions for the household screen. Each value is cast according to the
 * caseId fixed at construction, and the result is written into a HouseholdFragment's lists,
 * adapters, view bindings and cached household or flat. The case number alone decides the expected
 * value type, so a source of another type fails at the cast. A flat update (case 12) lays out the
 * sections and calls loadHouseholdDetails, whose household result (case 6) refills every list and
 * works out vehicle limits. Toggle, partner and refresh cases change the cached household and then
 * save it or reload it. All state lives on the fragment, so cases depend on one another through
 * fields such as household, flat, smartAccessStatus, firstLoad and booleanResult.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.entity.ContentWrapper
import com.selrivo.user.common.extensions.gone
import com.selrivo.user.common.extensions.visible
import com.selrivo.user.common.navigation.model.CountryIDModel
import com.selrivo.user.common.navigation.model.RefreshDataModel
import com.selrivo.user.common.navigation.model.RefreshDataModelWithEffect
import com.selrivo.user.modules.dashboard.entity.Household
import com.selrivo.user.modules.dashboard.entity.PetModel
import com.selrivo.user.modules.dashboard.entity.SmartAccessStatus
import com.selrivo.user.modules.ecomm.entity.TrustedPartner
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.helpservices.entity.Dhelp
import com.selrivo.user.modules.notifications.entity.FamilyMember
import com.selrivo.user.modules.notifygate.ui.pojo.FrequentEntry
import com.selrivo.user.modules.notifygate.ui.pojo.FrequentGuest
import com.selrivo.user.modules.shared.viewmodels.IDResultPojo
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.vehicles.entity.VehicleList
import com.selrivo.user.utilities.CommonUtility.ifMultitenant
import com.selrivo.user.utilities.CommonUtility.ifOwner
import com.selrivo.user.utilities.CommonUtility.ifResidingInFlat2
import com.selrivo.user.utilities.CommonUtility.ifTenant
import com.selrivo.user.utilities.CommonUtility.ifUnknown
import com.selrivo.user.utilities.CommonUtility.showCenteredToast
import com.selrivo.user.utilities.CommonUtility.showErrorToast
import com.selrivo.user.utilities.CommonUtility.toTitleCase
import com.selrivo.user.utilities.GlideApp
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import kotlinx.coroutines.launch

/**
 * Holds no state of its own beyond the target fragment and the case number. One instance is
 * created per caseId, and every change it makes goes through fields on the fragment.
 */
class HouseholdObserver(
    val fragment: HouseholdFragment,
    val caseId: Int
) : Observer<Any?> {
    /**
     * Dispatches on caseId, not on the runtime type of value. Cases 3, 5 and 11 cast to non-null
     * types, so a null emission on those cases throws. Any caseId above 12 falls into the
     * daily-help notification branch at the end.
     */
    override fun onChanged(value: Any?) {
        when (caseId) {

            0 -> {
                // A null message passes the cast. It still reaches showErrorScreen with a null
                // message and false, and then showErrorToast.
                val errorMessage = value as String?
                fragment.showErrorScreen(null, false)
                showErrorToast(errorMessage)
            }

            1 -> {
                // Result of a vehicle notification toggle. A null value skips everything,
                // including the success toast.
                val notify = value as VehicleList?
                Log.info(TAG, "vehNotifSuccessObserver")
                notify?.let {
                    // Runs only when a household is already cached, because the matching entry is
                    // looked up inside it.
                    fragment.household?.let { household ->
                        fragment.showErrorScreen(null, false)
                        var index: Int? = null
                        if (!household.vehicleInfo?.vehicleList.isNullOrEmpty()) {
                            // indexOf relies on VehicleList equality to find the cached entry that
                            // matches the returned object. If nothing matches, the index is -1.
                            index = household.vehicleInfo!!.vehicleList!!.indexOf(notify)
                        }
                        // check is the cached entry when a match exists, and null when the list is
                        // empty or has no match.
                        val check: VehicleList? =
                            if (index != -1 && index != null) household.vehicleInfo!!.vehicleList!![index] else null
                        // Copies the returned "0" or "1" notify value onto the cached entry so the
                        // adapter and the saved household agree. Any other notify value changes
                        // nothing and does not refresh the adapter.
                        if ("0" == notify.notify) {
                            notify.notify = "0"
                            check?.notify = "0"
                            fragment.vehicleAdapter.notifyDataSetChanged()
                        } else if ("1" == notify.notify) {
                            notify.notify = "1"
                            check?.notify = "1"
                            fragment.vehicleAdapter.notifyDataSetChanged()
                        }
                        // Saves the household only when a cached entry was actually updated.
                        check?.let {
                            fragment.householdViewModel.saveHouseholdDetails(fragment.household)
                        }
                        // Shown whenever a household is cached, even if no cached entry matched.
                        showCenteredToast("Setting is updated successfully")
                    }
                }
            }

            2 -> {
                // Null is ignored. A non-null message goes both to showErrorScreen with true and
                // to a toast.
                val errorMessage = value as String?
                if (errorMessage != null) {
                    fragment.showErrorScreen(errorMessage, true)
                    showErrorToast(errorMessage)
                }
            }

            3 -> {
                // Partners whose approval was set. Each is located in the fragment's
                // trustedPartners list by equality.
                val trustedPartners = value as ArrayList<TrustedPartner>
                fragment.household?.let { household ->
                    for (trustedPartner in trustedPartners) {
                        val position = fragment.trustedPartners.indexOf(trustedPartner)
                        Log.info(TAG, "index: $position")
                        // Partners not present in the fragment's list are skipped without a save.
                        if (position != -1) {
                            Log.info(TAG, "setPartnerObservable -1")
                            val setTrustedPartner = fragment.trustedPartners[position]
                            // Only the approval fields and the loading flag are copied onto the
                            // fragment's own object, so the other properties of the list entry
                            // stay as they were.
                            setTrustedPartner.approveby = trustedPartner.approveby
                            setTrustedPartner.approvetime = trustedPartner.approvetime
                            setTrustedPartner.isLoading = false
                            fragment.validatedEntryAdapter.notifyItemChanged(position)
                            fragment.validatedEntryAdapter.notifyDataSetChanged()
                            // Replaces the household's partner list with the fragment's updated
                            // list before saving. Each matched partner repeats this sync and save.
                            household.trustedPartners?.clear()
                            household.trustedPartners?.addAll(fragment.trustedPartners)
                            fragment.householdViewModel.saveHouseholdDetails(fragment.household)
                        }
                    }
                }
            }

            4 -> {
                // Response of a set-partners request. Its message is always toasted, and then each
                // partner it names has its loading flag cleared.
                val resultPojo = value as IDResultPojo?
                Log.info(TAG, "setPartnersResponseObservable: onChanged")
                showErrorToast(resultPojo!!.message)
                for (trustedPartner in resultPojo.trustedPartners) {
                    val index = fragment.trustedPartners.indexOf(trustedPartner)
                    // Only partners found in the fragment's list get their loading flag reset and
                    // their row rebound.
                    if (index != -1) {
                        val trustedPartner1 = fragment.trustedPartners[index]
                        trustedPartner1!!.isLoading = false
                        fragment.validatedEntryAdapter.notifyItemChanged(index)
                    }
                }
            }

            5 -> {
                // Result of an opt-in or opt-out request. The tag tells which one succeeded.
                val networkData = value as NetworkResponseData
                if (networkData.success) {
                    // Opting out stores "0" on the flat, persists it, and hides the always-approve
                    // card.
                    if ("OPT_OUT" == networkData.tag) {
                        fragment.flat!!.ecomOptStatus = "0"
                        fragment.verifiedPartnerViewModel.saveFlatOptStatus(
                            fragment.flat!!.flatId,
                            "0"
                        )
                        fragment.binding.cvAlwaysApproveEntries.gone()
                    } else {
                        // Any successful tag other than OPT_OUT is treated as opting in and stores
                        // "1". The always-approve card is made visible only on a premium plan and
                        // is otherwise left in its current state.
                        fragment.flat!!.ecomOptStatus = "1"
                        fragment.verifiedPartnerViewModel.saveFlatOptStatus(
                            fragment.flat!!.flatId,
                            "1"
                        )
                        if (KotlinUtils.isPremiumPlan()) {
                            fragment.binding.cvAlwaysApproveEntries.visible()
                        }
                    }
                    // After a successful change, shows the error screen with true and reloads the
                    // household. The argument is true only when no household has been cached yet.
                    fragment.showErrorScreen(null, true)
                    fragment.householdViewModel.loadHouseholdDetails(fragment.household == null)
                } else {
                    fragment.showErrorScreen(null, false)
                    showErrorToast(networkData.errorMessage)
                }
            }

            6 -> {
                // Household load result. It is processed only once the flat is known, so a
                // household that arrives before case 12 has set the flat is dropped.
                val household = value as Household?
                if (household != null && fragment.flat != null) {
                    fragment.household = household
                    Log.info(TAG, "" + household)
                    fragment.showErrorScreen(null, false)
                    Log.info(TAG, "handleUiHouseHold")
                    // Counters and flags are reset on every emission so that the vehicle count
                    // further down does not add to totals from an earlier load.
                    fragment.countBikes = 0
                    fragment.countCabs = 0
                    fragment.showCabs = false
                    fragment.showBikes = false
                    // When the household enables smart access, the consent layout is shown. If no
                    // status has arrived through case 9, a default status is created, enabled and
                    // bound to the current flat.
                    if (fragment.household?.isSmartAccessEnabled == true) {
                        fragment.binding.profile.bleConsentLayout.visible()
                        if (fragment.smartAccessStatus == null) {
                            fragment.smartAccessStatus = SmartAccessStatus()
                            fragment.smartAccessStatus!!.isEnabled = true
                            fragment.smartAccessStatus!!.flatId = fragment.flat!!.flatId
                        }
                        // enableSmartAccess(false) is called only when the status is enabled and
                        // has a non-empty uuid. A freshly created default status has no uuid set
                        // here, so it does not trigger the call.
                        if (fragment.smartAccessStatus!!.isEnabled && !TextUtils.isEmpty(
                                fragment.smartAccessStatus!!.uuid
                            )
                        ) {
                            fragment.enableSmartAccess(false)
                        }
                    } else {
                        fragment.binding.profile.bleConsentLayout.gone()
                    }
                    // daily help
                    if (fragment.household?.dhelps.isNullOrEmpty()) {
                        fragment.binding.dailyHelp.DHRecycleView.gone()
                        fragment.binding.dailyHelp.emptyDHCL.visible()
                    } else {
                        fragment.binding.dailyHelp.DHRecycleView.visible()
                        fragment.binding.dailyHelp.emptyDHCL.gone()
                        // The list is rebuilt from the household each time, with a trailing "Add"
                        // entry whose id is "-1". The entry carries the flat's isPassportEnabled
                        // value.
                        fragment.dailyHelps.clear()
                        fragment.dailyHelps.addAll(
                            fragment.household!!.dhelps!!
                        )
                        fragment.dailyHelps.add(
                            Dhelp(
                                "-1",
                                "Add",
                                fragment.flat!!.isPassportEnabled
                            )
                        )
                        fragment.dailyHelpAdapter.notifyDataSetChanged()
                    }
                    // frequent entries
                    if (fragment.household?.frequentEntries.isNullOrEmpty()) {
                        // When the household has no frequent entries, the fragment's list is not
                        // cleared. Only the views are swapped to the empty state.
                        fragment.binding.freqEntryRecycleView.gone()
                        fragment.binding.emptyfreqEntryCL.visible()
                    } else {
                        fragment.binding.freqEntryRecycleView.visible()
                        fragment.binding.emptyfreqEntryCL.gone()
                        // Real entries are followed by a FrequentEntry(0) placeholder as the last
                        // item.
                        fragment.frequentEntries.clear()
                        fragment.frequentEntries.addAll(
                            fragment.household!!.frequentEntries!!
                        )
                        fragment.frequentEntries.add(FrequentEntry(0))
                        fragment.frequentEntryAdapter.notifyDataSetChanged()
                    }
                    // frq guest
                    if (fragment.household?.frequentGuests.isNullOrEmpty()) {
                        fragment.binding.freqGuestRecycleView.gone()
                        fragment.binding.emptyfreqGuestCL.visible()
                    } else {
                        fragment.binding.freqGuestRecycleView.visible()
                        fragment.binding.emptyfreqGuestCL.gone()
                        // Same layout as frequent entries: real guests are followed by a
                        // FrequentGuest(0) placeholder.
                        fragment.frequentGuests.clear()
                        fragment.frequentGuests.addAll(
                            fragment.household!!.frequentGuests!!
                        )
                        fragment.frequentGuests.add(FrequentGuest(0))
                        fragment.frequentGuestAdapter.notifyDataSetChanged()
                    }
                    // Family
                    if (fragment.household!!.flatMembers.isNullOrEmpty()) {
                        // With no members, the family list is cleared. The empty-state block is
                        // hidden for a multitenant flat where the user is not an owner, and for an
                        // unknown occupancy. Otherwise it is shown.
                        fragment.familyMembers.clear()
                        fragment.binding.family.famRecycleView.gone()
                        if ((ifMultitenant(fragment.flat!!.occupantt) && !ifOwner(fragment.flat!!.occupants)) || ifUnknown(
                                fragment.flat!!.occupantt
                            )
                        ) {
                            fragment.binding.family.myFamText.gone()
                            fragment.binding.family.emptyFamCL.gone()
                        } else {
                            fragment.binding.family.emptyFamCL.visible()
                            // The default empty text is am_tenant_here. It is replaced by
                            // am_owner_here only when the occupants value counts as owner and the
                            // occupancy counts as tenant.
                            fragment.binding.family.emptyFamText.setText(R.string.am_tenant_here)
                            if ((ifOwner(fragment.flat!!.occupants) && ifTenant(
                                    fragment.flat!!.occupantt
                                ))
                            ) {
                                fragment.binding.family.emptyFamText.setText(R.string.am_owner_here)
                            }
                        }
                    } else {
                        fragment.binding.family.myFamText.visible()
                        fragment.binding.family.famRecycleView.visible()
                        fragment.binding.family.emptyFamCL.gone()
                        // booleanResult is set to true by case 11 just before it reloads. That
                        // switches this branch to change detection, so that a newly added member
                        // can be reported.
                        val flag =
                            fragment.householdViewModel.booleanResult.value?.getValue() == true
                        if (flag == true) { // List that holds old and updated data
                            // The old list is copied before familyMembers is cleared, because it
                            // is the baseline for finding the new member.
                            val oldData: MutableList<FamilyMember> = ArrayList(
                                fragment.familyMembers
                            )
                            fragment.familyMembers.clear()
                            fragment.familyMembers.addAll(
                                fragment.household!!.flatMembers ?: arrayListOf()
                            )
                            // The "-1"/"Add" placeholder member is appended unless the flat is
                            // multitenant and the user is not an owner.
                            if (!ifMultitenant(fragment.flat!!.occupantt) || ifOwner(
                                    fragment.flat!!.occupants
                                )
                            ) fragment.familyMembers.add(FamilyMember("-1", "-1", "Add"))
                            // submitList receives a new list from toList(), so later in-place
                            // changes to familyMembers do not alter the list the adapter was
                            // given.
                            fragment.familyAdapter.submitList(fragment.familyMembers.toList())

                            // Only check for new data changes if sizes have increased
                            if (oldData.size < fragment.familyMembers.size) {
                                fragment.lifecycleScope.launch {
                                    handleUiHouseHold(fragment)
                                }
                                val changedPosition = fragment.familyMembers.indexOfFirst {
                                    // Skips the "-1" placeholder. Without this, a list that
                                    // previously had no placeholder would report the Add row as
                                    // the new member.
                                    !oldData.contains(it) && it.fMemberId != "-1"
                                }
                                if (changedPosition != -1) {
                                    fragment.familyMemberCallback.onMemberChanged(changedPosition)
                                }
                            }
                        } else {
                            // Directly update the list without change detection
                            fragment.familyMembers.clear()
                            // Without change detection, the list is rebuilt the same way: members
                            // first, then the same conditional placeholder.
                            fragment.familyMembers.addAll(
                                fragment.household!!.flatMembers ?: arrayListOf()
                            )
                            if (!ifMultitenant(fragment.flat!!.occupantt) || ifOwner(
                                    fragment.flat!!.occupants
                                )
                            ) fragment.familyMembers.add(FamilyMember("-1", "-1", "Add"))

                            fragment.familyAdapter.submitList(fragment.familyMembers.toList())
                        }
                    }
                    // Pet
                    if (fragment.household?.pets.isNullOrEmpty()) {
                        // With no pets, the add-pet prompt is shown instead of the list.
                        fragment.binding.pet.clAddPet.visible()
                        fragment.binding.pet.rvPets.gone()
                    } else {
                        fragment.binding.pet.clAddPet.gone()
                        fragment.binding.pet.rvPets.visible()
                        val updatedPets = fragment.household?.pets ?: emptyList()
                        // The household's pet list is copied into a mutable list, so the trailing
                        // PetModel("-1") placeholder is added to the copy and not to the cached
                        // household.
                        val editedPets = updatedPets.toMutableList()
                        editedPets.add(PetModel("-1"))
                        fragment.petAdapter.submitList(editedPets)
                    }
                    // Vehicles
                    val rfid = fragment.household?.vehicleInfo?.isRFIDEnabled
                    // RFID is shown only when isRFIDEnabled equals the string "true". Null or any
                    // other value gives false.
                    fragment.showRFID = "true" == rfid
                    if (fragment.household?.vehicleInfo?.vehicleList.isNullOrEmpty()) {
                        fragment.binding.vehRecycleView.gone()
                        fragment.binding.emptyVehCL.visible()
                        // With no vehicles, the add button and the limit message are hidden for an
                        // unknown occupancy, or when myVehicles is not "1". Either case also ends
                        // firstLoad, which blocks the addvehicle deep link below.
                        if (ifUnknown(fragment.flat!!.occupantt) || "1" != fragment.flat!!.myVehicles) {
                            fragment.binding.addVeh.gone()
                            fragment.binding.limitReached.gone()
                            fragment.firstLoad = false
                        }
                    } else {
                        // Counts vehicles by type: "T" adds to countBikes and "C" adds to
                        // countCabs. Other types are counted in neither.
                        for (`object` in fragment.household!!.vehicleInfo!!.vehicleList!!) if ("T" == `object`.vhtype) fragment.countBikes++ else if ("C" == `object`.vhtype) fragment.countCabs++
                        fragment.showCabs = false
                        fragment.showBikes = false
                        fragment.binding.vehRecycleView.visible()
                        fragment.binding.emptyVehCL.gone()
                        fragment.vehicleList.clear()
                        fragment.vehicleList.addAll(
                            fragment.household!!.vehicleInfo?.vehicleList ?: emptyList()
                        )
                        // Appends the "-1"/"Add" placeholder vehicle after the real ones.
                        fragment.vehicleList.add(VehicleList(null, null, "-1", "Add", null, null, null, null, null, null))
                        // The limit is reached only when both counts exactly equal their allowed
                        // values and both allowed values are non-null. For example, bikecount 2
                        // and carcount 1 with vehicles T, T, C gives 2 == 2 and 1 == 1.
                        if (null != fragment.household?.vehicleInfo?.bikecount && fragment.countBikes == fragment.household!!.vehicleInfo!!.bikecount?.toInt()) {
                            if (null != fragment.household!!.vehicleInfo!!.carcount && fragment.countCabs == fragment.household!!.vehicleInfo!!.carcount?.toInt()) {
                                fragment.binding.addVeh.gone()
                                fragment.binding.limitReached.visible()
                                fragment.binding.helpInfoLimitReached.visible()
                                // At the limit, the placeholder just added is removed, so no Add
                                // row appears. Both showCabs and showBikes become true.
                                fragment.vehicleList.removeAt(fragment.vehicleList.size - 1)
                                fragment.vehicleAdapter.notifyDataSetChanged()
                                fragment.firstLoad = false
                                fragment.showCabs = true
                                fragment.showBikes = true
                            } else {
                                // Any other case keeps the add button and hides both limit views.
                                // This includes a null bikecount.
                                fragment.binding.addVeh.visible()
                                fragment.binding.limitReached.gone()
                                fragment.binding.helpInfoLimitReached.gone()
                            }
                        } else {
                            fragment.binding.addVeh.visible()
                            fragment.binding.limitReached.gone()
                            fragment.binding.helpInfoLimitReached.gone()
                        }
                        // showBikes is set when bikes are exactly at their limit but cabs are
                        // still below theirs. A null carcount counts as 0, which makes the check
                        // fail. For example, bikecount 1, carcount 2, vehicles T gives 1 == 1 and
                        // 0 < 2, so it is true.
                        if (null != fragment.household!!.vehicleInfo!!.bikecount && fragment.countBikes == fragment.household!!.vehicleInfo!!.bikecount!!.toInt() && fragment.countCabs < (fragment.household!!.vehicleInfo!!.carcount?.toInt()
                                ?: 0)
                        ) fragment.showBikes = true
                        // The mirror case: showCabs is set when cabs are exactly at their limit
                        // while bikes are below theirs.
                        if (fragment.countBikes < (fragment.household!!.vehicleInfo!!.bikecount?.toInt()
                                ?: 0) && null != fragment.household!!.vehicleInfo!!.carcount && fragment.countCabs == fragment.household!!.vehicleInfo!!.carcount!!.toInt()
                        ) fragment.showCabs = true
                        fragment.vehicleAdapter.notifyDataSetChanged()
                    }
                    fragment.updateValidatedOptUi()
                    // A non-empty deep link is consumed on the first household emission.
                    // "addvehicle" opens the add-vehicle screen only while firstLoad is still
                    // true. The link is then cleared, so later reloads do not reopen it.
                    if (fragment.deepLink != null && fragment.deepLink!!.isNotEmpty()) {
                        if ("addvehicle" == fragment.deepLink && fragment.firstLoad) {
                            fragment.openAddVehicle()
                        }
                        fragment.deepLink = null
                    }
                    fragment.syncSmartAccessFlag()
                    // Publishes the household's country id through the navigation callback after
                    // every successful load.
                    fragment.navigationCallbackViewModel.postNavigationResult(
                        CountryIDModel(
                            household.countryId
                        )
                    )
                    fragment.lifecycleScope.launch {
                        householdSuccessScroll(fragment)
                    }
                }
            }

            7 -> {
                // Load failure. With no cached household, the message is shown on the error
                // screen. With a cached household, the error screen gets null and false and the
                // message is toasted.
                val appError = value as String?
                if (appError != null) {
                    if (fragment.household == null) fragment.showErrorScreen(
                        appError,
                        true
                    ) else {
                        fragment.showErrorScreen(null, false)
                        showErrorToast(appError)
                    }
                }
            }

            8 -> {
                val message = value as String?
                if (message != null) {
                    // Logs the current smart access status together with the failure, then toasts
                    // the message. A null message is ignored.
                    Log.info(TAG, "smartAccessFailureObserver: " + fragment.smartAccessStatus)
                    showErrorToast(message)
                }
            }

            9 -> {
                // Caches the latest smart access status. Case 6 reads it when the household
                // enables smart access.
                val smartAccess = value as SmartAccessStatus?
                if (smartAccess != null) {
                    fragment.smartAccessStatus = smartAccess
                    Log.info(TAG, "smartAccessStatusObserver: $smartAccess")
                }
            }

            10 -> {
                // Refresh requests are shared across screens. Only those whose target equals TAG
                // are handled, and only while the user profile has an active flat.
                val refreshTag = value as RefreshDataModel?
                if (refreshTag != null && TAG == refreshTag.target) {
                    if (AppController.getInstance().userProfile!!.activeFlat != null) {
                        fragment.showErrorScreen(
                            null,
                            true
                        )
                        fragment.householdViewModel.loadHouseholdDetails(
                            fragment.household == null
                        )
                    }
                }
            }

            11 -> {
                // Same as case 10, but the refresh also sets booleanResult to true before loading.
                // The order matters: the flag must be in place when the household arrives, so that
                // case 6 runs family change detection.
                val refreshTag = value as RefreshDataModelWithEffect
                if (TAG == refreshTag.target) {
                    if (AppController.getInstance().userProfile!!.activeFlat != null) {
                        fragment.showErrorScreen(
                            null,
                            true
                        )
                        fragment.householdViewModel.booleanResult.value = ContentWrapper(
                            true
                        )
                        fragment.householdViewModel.loadHouseholdDetails(
                            fragment.household == null
                        )
                    }
                }
            }

            12 -> {
                // Flat changes are handled separately because they set the layout of whole
                // sections, not list contents.
                handleFlatUpdate(value)
            }

            else -> {
                val notify = value as Dhelp?
                notify?.let {
                    fragment.household?.let { household ->
                        fragment.showErrorScreen(null, false)
                        var index: Int? = null
                        if (!household.dhelps.isNullOrEmpty()) {
                            index = household.dhelps!!.indexOf(notify)
                        }
                        val check: Dhelp? =
                            if (index != -1 && index != null) household.dhelps!![index] else null
                        if ("0" == notify.pushvalstatus) {
                            notify.pushvalstatus = "1"
                            check?.pushvalstatus = "1"
                            fragment.dailyHelpAdapter.notifyDataSetChanged()
                            showCenteredToast("Notification turn on successfully.")
                        } else if ("1" == notify.pushvalstatus) {
                            notify.pushvalstatus = "0"
                            check?.pushvalstatus = "0"
                            fragment.dailyHelpAdapter.notifyDataSetChanged()
                            showCenteredToast("Notification turn off successfully.")
                        }
                        check?.let {
                            fragment.householdViewModel.saveHouseholdDetails(fragment.household)
                        }
                    }
                }
            }
        }
    }


    /**
     * Stores the new flat and refreshes the profile header. It starts the partner and household
     * loads, then shows or hides sections by occupancy, society type and flat flags. Nothing
     * happens for a null flat or a missing user profile.
     */
    private fun handleFlatUpdate(value: Any?) {
        val flatData = value as Flat?
        if (flatData != null && AppController.getInstance().userProfile != null) {
            fragment.flat = flatData
            // Partner verification is requested only with an active flat. It is passed the active
            // flat and the flat's societyid.
            if (AppController.getInstance()
                    .userProfile!!.activeFlat != null
            ) fragment.householdViewModel.setPartnersVerified(
                AppController.getInstance().userProfile?.activeFlat,
                fragment.flat!!.societyid
            )
            fragment.frequentGuestAdapter.setFlat(fragment.flat)
            Log.info(TAG, ": " + fragment.flat)

            val binding = fragment.binding
            // Set passcode visibility based on passcode availability
            if (fragment.flat!!.passcode == null) {
                binding.profile.profilePasscode.gone()
            } else {
                binding.profile.profilePasscode.visible()
            }

            // Update UI with flat details
            if (!TextUtils.isEmpty(fragment.flat!!.passcode)) {
                binding.profile.profilePasscode.text =
                    "#" + fragment.flat!!.passcode
            }
            // Uses the profile's name, in title case, with " (Me)" appended, not a name taken from
            // the flat.
            binding.profile.profileName.text =
                toTitleCase(AppController.getInstance().userProfile?.name) + " (Me)"
            // Glide loads the flat's user image with the application context. The fixed user image
            // is used both while loading and on error.
            GlideApp.with(AppController.getInstance())
                .load(fragment.flat!!.userImage)
                .placeholder(R.drawable.ic_fixed_user_image)
                .error(R.drawable.ic_fixed_user_image)
                .into(binding.profile.profileImage)

            // Fetch household details
            if (AppController.getInstance()
                    .userProfile!!.activeFlat != null
            ) {
                // The error screen with true is shown only before any household is cached. A
                // reload with a household already cached keeps the current content on screen.
                if (fragment.household == null) {
                    fragment.showErrorScreen(
                        null,
                        true
                    )
                }
                fragment.householdViewModel.loadHouseholdDetails(
                    fragment.household == null
                )
            }

            // The document row and divider follow erpDocUrl, but the later role checks may hide
            // the divider again.
            if (!TextUtils.isEmpty(fragment.flat?.erpDocUrl)) {
                binding.clDocument.visible()
                binding.viewDivider.visible()
            } else {
                binding.clDocument.gone()
                binding.viewDivider.gone()
            }

            // Adjust UI elements based on flat properties
            if (ifOwner(fragment.flat!!.occupants)
                && ifTenant(fragment.flat!!.occupantt)
            ) {
                binding.family.root.visible()
                binding.family.myFamText.visible()
                binding.family.addFamily.visible()
                binding.family.myFamText.setText(R.string.family_members)
                binding.family.hint.setText(R.string.connect_devices)
                binding.family.subtitle.setText(R.string.add_family_member)
                binding.pet.root.gone()
                binding.dailyHelp.myDHText.gone()
                binding.dailyHelp.addDH.gone()
                binding.dailyHelp.DHCL.gone()
                binding.helpInfoLimitReached.gone()
                binding.myVehText.gone()
                binding.addVeh.gone()
                binding.limitReached.gone()
                binding.vehCL.gone()
                fragment.firstLoad = false
                binding.validCL.gone()
                binding.validText.gone()
                binding.eIntercomCL.gone()
                binding.viewDivider.gone()
                binding.myFreqGuestText.gone()
                binding.addFreqGuest.gone()
                binding.freqGuestCL.gone()
                binding.myFreqEntriesText.gone()
                binding.addFreqEntries.gone()
                binding.freqEntriesCL.gone()
                return
            }
            // An unknown occupancy hides every section and ends firstLoad. Unlike the branch
            // above, limitReached is not hidden here.
            if (ifUnknown(fragment.flat!!.occupantt)) {
                Log.info(TAG, "flat empty")
                binding.family.root.gone()
                binding.family.myFamText.gone()
                binding.family.addFamily.gone()
                binding.pet.root.gone()
                binding.dailyHelp.myDHText.gone()
                binding.dailyHelp.addDH.gone()
                binding.dailyHelp.DHCL.gone()
                binding.helpInfoLimitReached.gone()
                binding.myVehText.gone()
                binding.vehCL.gone()
                binding.addVeh.gone()
                binding.helpInfoLimitReached.gone()
                fragment.firstLoad = false
                binding.validCL.gone()
                binding.validText.gone()
                binding.eIntercomCL.gone()
                binding.viewDivider.gone()
                binding.myFreqGuestText.gone()
                binding.addFreqGuest.gone()
                binding.freqGuestCL.gone()
                binding.myFreqEntriesText.gone()
                binding.addFreqEntries.gone()
                binding.freqEntriesCL.gone()
            } else {
                binding.family.root.visible()
                binding.family.myFamText.visible()
                when {
                    "BUSINESS" == fragment.flat!!.societyType || KotlinUtils.isInternationalUser() -> {
                        binding.eIntercomCL.gone()
                        binding.viewDivider.gone()
                    }

                    else -> {
                        binding.eIntercomCL.visible()
                        binding.viewDivider.visible()
                    }
                }
                binding.pet.root.visible()
                // Multitenant flats show my_family without an add button. The heading is also
                // hidden while familyMembers is still empty, as it is before the first household
                // arrives.
                if (ifMultitenant(fragment.flat!!.occupantt)) {
                    binding.family.myFamText.setText(R.string.my_family)
                    binding.family.addFamily.gone()
                    if (fragment.familyMembers.isEmpty()) binding.family.myFamText.gone()
                } else {
                    binding.family.myFamText.setText(R.string.my_tenus)
                    binding.family.hint.setText(R.string.add_tenus)
                    binding.family.subtitle.setText(R.string.add_tenus_member)
                    binding.family.addFamily.visible()
                }
                binding.dailyHelp.myDHText.visible()
                binding.dailyHelp.addDH.visible()
                binding.dailyHelp.DHCL.visible()
                // A uiConfigRestrict of "1" hides daily help and frequent entries. Otherwise daily
                // help is shown, and frequent entries are shown only when preapproval is "1".
                if ("1" == fragment.flat!!.uiConfigRestrict) {
                    binding.dailyHelp.myDHText.gone()
                    binding.dailyHelp.addDH.gone()
                    binding.dailyHelp.DHCL.gone()
                    binding.myFreqEntriesText.gone()
                    binding.addFreqEntries.gone()
                    binding.freqEntriesCL.gone()
                } else {
                    binding.dailyHelp.myDHText.visible()
                    binding.dailyHelp.addDH.visible()
                    binding.dailyHelp.DHCL.visible()
                    if ("1" == fragment.flat?.preapproval) {
                        binding.myFreqEntriesText.visible()
                        binding.addFreqEntries.visible()
                        binding.freqEntriesCL.visible()
                    } else {
                        binding.myFreqEntriesText.gone()
                        binding.addFreqEntries.gone()
                        binding.freqEntriesCL.gone()
                    }
                }
                // Family, daily help and pets are hidden for business societies
                if ("BUSINESS" == fragment.flat?.societyType) {
                    binding.family.root.gone()
                    binding.family.myFamText.gone()
                    binding.family.addFamily.gone()
                    binding.dailyHelp.myDHText.gone()
                    binding.dailyHelp.addDH.gone()
                    binding.dailyHelp.DHCL.gone()
                    binding.pet.root.gone()
                }
                // The vehicle section needs myVehicles "1" and a flat the user resides in. The add
                // button stays hidden if a loaded household has already shown the limit-reached
                // view.
                if ("1" == fragment.flat?.myVehicles && ifResidingInFlat2(fragment.flat)) {
                    binding.myVehText.visible()
                    binding.vehCL.visible()
                    binding.addVeh.visible()
                    // This reads the limitReached visibility set by case 6, so the result depends
                    // on whether a household was processed before this flat update.
                    if (fragment.household != null && binding.limitReached.visibility == View.VISIBLE) {
                        binding.addVeh.gone()
                        fragment.firstLoad = false
                    } else {
                        binding.limitReached.gone()
                        binding.helpInfoLimitReached.gone()
                    }
                } else {
                    binding.myVehText.gone()
                    binding.vehCL.gone()
                    binding.addVeh.gone()
                    binding.limitReached.gone()
                    binding.helpInfoLimitReached.gone()
                    fragment.firstLoad = false
                }
                fragment.updateValidatedOptUi()
            }
        }
    }

    companion object {
        /**
         * Used as the log tag, and also as the target name that refresh requests in cases 10 and
         * 11 must match.
         */
        private const val TAG = "HouseholdFragment"
    }
}
