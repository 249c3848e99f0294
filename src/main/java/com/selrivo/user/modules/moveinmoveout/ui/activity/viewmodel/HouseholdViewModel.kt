/*
 * Holds the state of a household screen in a move-in application, covering its family members,
 * vehicles, pets, move-in data, revision and profile image status. reduceAction turns each UI
 * action into a new HouseholdViewState copy on viewState, and hands saves, deletes and fetches to
 * the MIMO manager, mostly through the executor. Results come back as event bus events that the
 * @Subscribe methods handle on the main thread. Those handlers clear isLoading, merge fetched data
 * or drop deleted items, and push one-off ViewEffects such as toasts, full-screen errors or row
 * refreshes. Fetch and delete actions set isLoading to true, and the matching success or failure
 * handler sets it back to false.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import androidx.lifecycle.MutableLiveData

import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.moveinmoveout.entity.request.SectionSubmitRequest
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.HouseholdAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.HouseholdViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.HouseholdViewState
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInApplicationFetchFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInApplicationFetchSuccessManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.ISectionDeleteFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.ISectionDeleteSuccessManagerEvent
import com.selrivo.user.modules.userprofile.events.manager.IUserImageUploadFailure
import com.selrivo.user.modules.userprofile.events.manager.IUserImageUploadSuccess
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Both dependencies go to BaseViewModel; the executor used in reduceAction is not declared here,
 * so it is inherited from the base class.
 */
class HouseholdViewModel constructor(
    eventBus: IEventbus,
    businessExecutor: IBusinessExecutor
) : BaseViewModel(eventBus, businessExecutor) {

    /**
     * Starts with no data, no image status and isLoading false, while revision keeps its default.
     * Every change copies the current value, so fields not named in a copy carry over unchanged.
     */
    val viewState: MutableLiveData<HouseholdViewState> =
        MutableLiveData(
            HouseholdViewState(
                isLoading = false,
                data = null,
                image = null,
                moveInData = null
            )
        )
    /**
     * Carries one-off effects and has no initial value. Each new effect replaces the previous one,
     * so an observer that is not active sees only the latest.
     */
    val viewEffects: MutableLiveData<ViewEffect> = MutableLiveData()

    companion object {
        // Written to image when an upload starts. The image handlers below write -1 on failure and
        // 1 on success, so image works as an upload status: null means idle, 0 pending, -1 failed
        // and 1 succeeded.
        const val DEFAULT_INDEX = 0
    }

    /**
     * Must be called on the main thread, because most branches use setValue. If the current state
     * is null, or the action matches no branch, nothing happens.
     */
    fun reduceAction(action: Action) {
        val oldState = viewState.value
        oldState?.let {
            when (action) {

                is HouseholdAction.SetHouseholdData -> {
                    // Replaces data, moveInData and revision together, in the same way as
                    // onMoveInApplicationFetchSuccess, without touching isLoading or image.
                    viewState.value =
                        oldState.copy(
                            data = action.householdResponse,
                            moveInData = action.userMoveInResponse,
                            revision = action.revision
                        )
                }

                is HouseholdAction.SaveShouldShowVehicles -> {
                    // The flag is written on the DB executor and keyed by the move-in id, or by an
                    // empty string when no move-in data is loaded. The state below is updated at
                    // once, without waiting for the write.
                    executor.executeDbTask {
                        ManagerFactory.getMIMOManager()
                            .saveShowVehicles(oldState.moveInData?.moveInData?.id ?: "", action.boolean)
                    }
                    viewState.value =
                        oldState.copy(
                            data = oldState.data?.copy(shouldShowVehicles = action.boolean)
                        )
                }

                is HouseholdAction.SaveShouldShowPets -> {
                    // Unlike the vehicle flag, this save runs on the calling thread before the
                    // state update.
                    ManagerFactory.getMIMOManager().saveShowPets(oldState.moveInData?.moveInData?.id ?: "", action.boolean)
                    viewState.value =
                        oldState.copy(
                            data = oldState.data?.copy(shouldShowPets = action.boolean)
                        )
                }

                is HouseholdAction.UploadImage -> {
                    // Only marks the upload as pending; this branch starts no upload. The outcome
                    // comes back through onUserImageUpdated or onUserImageFailed.
                    viewState.value = oldState.copy(image = DEFAULT_INDEX)
                }

                is HouseholdAction.AddUpdateFamilySuccess -> {
                    // Matches by equals and keeps the item's position. For example, with [A, B, C]
                    // and an updated item equal to B, index is 1, so B is removed, reinserted at
                    // 1, and RefreshFamily(1) follows. An item with no match is appended at the
                    // end, and no refresh effect is sent.
                    val updatedFamilyList = oldState.data?.familyMembers?.toMutableList() ?: arrayListOf()
                    val index = updatedFamilyList.indexOf(action.data)
                    updatedFamilyList.remove(action.data)
                    if(index != -1) {
                        updatedFamilyList.add(index, action.data)
                    } else updatedFamilyList.add(action.data)
                    // The list is set at once, before the effect below, so observers get the new
                    // list before RefreshFamily.
                    viewState.value = oldState.copy(data = oldState.data?.copy(familyMembers = updatedFamilyList))
                    if(index != -1) {
                        viewEffects.value = HouseholdViewEffect.RefreshFamily(index)
                    }
                }

                is HouseholdAction.AddUpdateVehicleSuccess -> {
                    // Same replace-or-append rule as for family members, matched by equals. A
                    // replaced vehicle triggers RefreshVehicle with its index.
                    val updatedVehicleList = oldState.data?.vehicles?.toMutableList() ?: arrayListOf()
                    val index = updatedVehicleList.indexOf(action.data)
                    updatedVehicleList.remove(action.data)
                    if(index != -1) {
                        updatedVehicleList.add(index, action.data)
                    } else updatedVehicleList.add(action.data)
                    viewState.value = oldState.copy(data = oldState.data?.copy(vehicles = updatedVehicleList))
                    if(index != -1) {
                        viewEffects.value = HouseholdViewEffect.RefreshVehicle(index)
                    }
                }

                is HouseholdAction.AddUpdatePetSuccess -> {
                    val updatedPetList = oldState.data?.pets?.toMutableList() ?: arrayListOf()
                    // Pets are matched by id rather than equals, so an edited pet whose other
                    // fields changed still replaces its old entry. For example, with ids ["a",
                    // "b"] and an update for "b", index 1 is replaced and RefreshPet(1) is sent.
                    val index = updatedPetList.indexOfFirst { it.id == action.data.id }
                    if(index != -1) {
                        updatedPetList.removeAt(index)
                        updatedPetList.add(index, action.data)
                    } else updatedPetList.add(action.data)
                    viewState.value = oldState.copy(data = oldState.data?.copy(pets = updatedPetList))
                    if(index != -1) {
                        viewEffects.value = HouseholdViewEffect.RefreshPet(index)
                    }
                }

                is HouseholdAction.DeleteFamily -> {
                    // postValue applies isLoading later on the main thread; the request below is
                    // built from the oldState snapshot.
                    viewState.postValue(oldState.copy(isLoading = true))
                    // position must be a valid index into familyMembers, or get throws.
                    val familyMember = oldState.data?.familyMembers?.get(action.position)
                    val moveInData = oldState.moveInData?.moveInData
                    if (familyMember != null && moveInData != null) {
                        // The section string "FAMILY" must match a branch in
                        // onSectionDeleteSuccess. That handler reads the section code and the
                        // deleted item back from the request in order to remove the item from the
                        // list.
                        val request = SectionSubmitRequest(
                            moveInData.userId ?: "",
                            moveInData.flatid,
                            oldState.revision,
                            true,
                            moveInData.id,
                            moveInData.societyId,
                            "FAMILY",
                            "FAMILYINFORMATION",
                            familyMember
                        )
                        // Runs in the background; the outcome is handled by onSectionDeleteSuccess
                        // or onSectionDeleteFailure.
                        executor.execute { ManagerFactory.getMIMOManager().sectionDelete(request) }
                    }
                }

                is HouseholdAction.DeleteVehicle -> {
                    // Same flow as DeleteFamily, except that the section is "VEHICLES" and the
                    // item comes from vehicles.
                    viewState.postValue(oldState.copy(isLoading = true))
                    val vehicle = oldState.data?.vehicles?.get(action.position)
                    val moveInData = oldState.moveInData?.moveInData
                    if (vehicle != null && moveInData != null) {
                        val request = SectionSubmitRequest(
                            moveInData.userId ?: "",
                            moveInData.flatid,
                            oldState.revision,
                            true,
                            moveInData.id,
                            moveInData.societyId,
                            "VEHICLES",
                            "FAMILYINFORMATION",
                            vehicle
                        )
                        executor.execute { ManagerFactory.getMIMOManager().sectionDelete(request) }
                    }
                }

                is HouseholdAction.DeletePet -> {
                    // Same flow as DeleteFamily, except that the section is "PETS" and the item
                    // comes from pets.
                    viewState.postValue(oldState.copy(isLoading = true))
                    val pet = oldState.data?.pets?.get(action.position)
                    val moveInData = oldState.moveInData?.moveInData
                    if (pet != null && moveInData != null) {
                        val request = SectionSubmitRequest(
                            moveInData.userId ?: "",
                            moveInData.flatid,
                            oldState.revision,
                            true,
                            moveInData.id,
                            moveInData.societyId,
                            "PETS",
                            "FAMILYINFORMATION",
                            pet
                        )
                        executor.execute { ManagerFactory.getMIMOManager().sectionDelete(request) }
                    }
                }

                is HouseholdAction.GetMoveInApplicationData -> {
                    // Sets isLoading synchronously, then fetches the "MOVEIN" application for the
                    // given flat and move id in the background.
                    viewState.value = oldState.copy(isLoading = true)
                    executor.execute { ManagerFactory.getMIMOManager().getMoveInApplicationData(action.flatId, action.moveId, "MOVEIN") }
                }

            }
        }
    }

    /**
     * Uses setValue, so callers must be on the main thread, which is why every subscriber below
     * runs with ThreadMode.MAIN.
     */
    fun emitEffect(effect: ViewEffect) {
        viewEffects.value = effect
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoveInApplicationFetchFailure(event: IMoveInApplicationFetchFailureManagerEvent) {
        Log.d("MoveInApplicationViewModel", "onMoveInApplicationFetchFailure")
        // Keeps any data already shown and only clears the loading flag before the full-screen
        // error appears.
        viewState.value?.let { viewState.value = it.copy(isLoading = false) }
        emitEffect(ParentViewEffect.ShowFullscreenError(event.message))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoveInApplicationFetchSuccess(event: IMoveInApplicationFetchSuccessManagerEvent) {
        Log.d("MoveInApplicationViewModel", "onMoveInApplicationFetchSuccess")
        // Clears loading and fills the same fields as SetHouseholdData, taking them from the
        // fetched event.
        viewState.value?.let {
            viewState.value =
                it.copy(
                    isLoading = false,
                    data = event.data.householdResponse,
                    moveInData = event.userData,
                    revision = event.config.revision
                )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSectionDeleteFailure(event: ISectionDeleteFailureManagerEvent) {
        Log.d("HouseholdViewModel", "onSectionDeleteFailure")
        // The list is left as it was, because nothing was deleted; the user only sees a red toast
        // with the event message.
        viewState.value?.let { viewState.value = it.copy(isLoading = false) }
        emitEffect(ParentViewEffect.ShowRedToast(event.message))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSectionDeleteSuccess(event: ISectionDeleteSuccessManagerEvent) {
        Log.d("HouseholdViewModel", "onSectionDeleteSuccess")
        // Removes the deleted item from the list named by the request's section code. An unknown
        // code, or a list that is null, leaves the state untouched.
        viewState.value?.let { state ->
            when (event.request.sectionCode) {
                "FAMILY" -> state.data?.familyMembers?.let { list ->
                    val mutableList = list.toMutableList()
                    // Removal is by equals. For example, [A, B] with B deleted gives [A]; if no
                    // element matches, the list stays the same, but isLoading is still cleared.
                    mutableList.remove(event.request.moveInData)
                    viewState.value =
                        viewState.value!!.copy(
                            isLoading = false,
                            data = viewState.value!!.data!!.copy(familyMembers = mutableList)
                        )
                }

                "VEHICLES" -> state.data?.vehicles?.let { list ->
                    val mutableList = list.toMutableList()
                    // Same removal by equals, applied to vehicles.
                    mutableList.remove(event.request.moveInData)
                    viewState.value =
                        viewState.value!!.copy(
                            isLoading = false,
                            data = viewState.value!!.data!!.copy(vehicles = mutableList)
                        )
                }

                "PETS" -> state.data?.pets?.let { list ->
                    val mutableList = list.toMutableList()
                    // Same removal by equals, applied to pets. Unlike AddUpdatePetSuccess, this
                    // does not match by id.
                    mutableList.remove(event.request.moveInData)
                    viewState.value =
                        viewState.value!!.copy(
                            isLoading = false,
                            data = viewState.value!!.data!!.copy(pets = mutableList)
                        )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserImageFailed(event: IUserImageUploadFailure) {
        Log.d("HouseholdViewModel", "onUserImageFailed")
        // Shows a generic error toast and marks the upload as failed with -1.
        emitEffect(ParentViewEffect.ShowRedToast(AppController.getAppContext().getString(R.string.generic_error)))
        viewState.value?.let {
            viewState.value = it.copy(
                image = -1
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserImageUpdated(event: IUserImageUploadSuccess) {
        Log.d("HouseholdViewModel", "onUserImageUpdated")
        // Shows a success toast and marks the upload as done with 1.
        emitEffect(ParentViewEffect.ShowGreenToast(AppController.getAppContext().getString(R.string.image_update_success)))
        viewState.value?.let {
            viewState.value = it.copy(
                image = 1
            )
        }
    }
}
