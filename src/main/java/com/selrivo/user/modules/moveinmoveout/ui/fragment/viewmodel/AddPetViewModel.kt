/*
 * Keeps the add/edit-pet form as a PetFragmentViewState and applies each user action by copying
 * that state with one change. Only two actions do work outside the state: one starts a section
 * submit on the executor, and the other starts an image upload. Results come back through
 * event-bus subscriptions. Submit and detail-fetch outcomes clear the loading flag. Upload
 * outcomes set or clear the photo. Each outcome posts an effect for the fragment. If the state is
 * null, actions are ignored.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadFailureManagerEvent
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadSuccessManagerEvent
import com.selrivo.user.modules.fileupload.event.manager.IPresignedUrlFetchFailureManagerEvent
import com.selrivo.user.modules.fileupload.model.UploadType
import com.selrivo.user.modules.moveinmoveout.entity.request.SectionSubmitRequest
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInUserFieldData
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.HouseholdViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PetAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PetFragmentViewState
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PetViewEffect
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInApplicationFetchFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.ISectionSubmitFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.ISectionSubmitSuccessManagerEvent
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.SectionSubmitRunnable
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import org.greenrobot.eventbus.Subscribe

class AddPetViewModel constructor(eventBus: IEventbus, businessExecutor: IBusinessExecutor) : BaseViewModel(eventBus, businessExecutor) {
    val viewState = MutableLiveData(PetFragmentViewState())
    /**
     * Being LiveData, effects keep the last value posted, and an observer that attaches later
     * receives it again.
     */
    val effects = MutableLiveData<ViewEffect>()

    fun handleAction(action: Action) {
        // Every branch copies from this one snapshot. postValue applies later on the main thread,
        // so a second action handled before then starts from the same snapshot, and its post
        // replaces the first.
        val state: PetFragmentViewState? = viewState.value
        if (state != null) {
            if (action is PetAction.ChangeName) {
                // With no pet record yet, a new one is created with category "PETS" and only the
                // name filled in; every other field is null.
                val petData: MoveInUserFieldData = if (state.data != null) {
                    state.data.copy(name = (action as PetAction.ChangeName).text)
                } else {
                    MoveInUserFieldData(
                        null, "PETS", (action as PetAction.ChangeName).text, null, null, null, null, null,
                        null, null, null, null, null, null, null, null
                    )
                }
                viewState.postValue(state.copy(data = petData))
            } else if (action is PetAction.ChangeType) {
                val petData: MoveInUserFieldData = if (state.data != null) {
                    state.data.copy(
                        petType = (action as PetAction.ChangeType).type,
                        petTypeName = if ((action as PetAction.ChangeType).type != "Others") null else state.data.petTypeName
                    )
                } else {
                    // The thirteenth and fourteenth positions are the ones the submit request
                    // below fills from petType and petTypeName. Here the name starts as an empty
                    // string, not null.
                    MoveInUserFieldData(
                        null, "PETS", "", null, null, null, null, null,
                        null, null, null, null, (action as PetAction.ChangeType).type, null, null, null
                    )
                }
                viewState.postValue(state.copy(data = petData))
            } else if (action is PetAction.ChangeTypeName) {
                val petData: MoveInUserFieldData = if (state.data != null) {
                    state.data.copy(petTypeName = (action as PetAction.ChangeTypeName).text)
                } else {
                    // Typing a custom type name on an empty form forces the type to "Others",
                    // matching the rule above that such names belong only to "Others".
                    MoveInUserFieldData(
                        null, "PETS", "", null, null, null, null, null,
                        null, null, null, null, "Others", (action as PetAction.ChangeTypeName).text, null, null
                    )
                }
                viewState.postValue(state.copy(data = petData))
            } else if (action is PetAction.SetUri) {
                // This is the only edit applied with setValue, so it takes effect at once and must
                // be called on the main thread.
                viewState.setValue(state.copy(uri = (action as PetAction.SetUri).uri))
            } else if (action is PetAction.SetPet) {
                viewState.postValue(state.copy(data = (action as PetAction.SetPet).pet))
            } else if (action is PetAction.AddUpdatePet) {
                // The loading flag stays true until onSectionSubmitSuccess, onSectionSubmitFailure
                // or onMoveInUserDetailFailure resets it.
                viewState.postValue(state.copy(isLoading = true))
                // Requires pet data in the state, from an edit or SetPet. The record sent is
                // rebuilt from the state, carrying only id, name, photo, type and type name. The
                // flat id and revision come from the action, and the application and society ids
                // come from its userData.
                executor.execute(
                    SectionSubmitRunnable(
                        SectionSubmitRequest(
                            "",
                            (action as PetAction.AddUpdatePet).flatId,
                            (action as PetAction.AddUpdatePet).revision,
                            false,
                            (action as PetAction.AddUpdatePet).userData.moveInData.id,
                            (action as PetAction.AddUpdatePet).userData.moveInData.societyId,
                            "PETS",
                            "FAMILYINFORMATION",
                            MoveInUserFieldData(
                                state.data!!.id, "PETS", state.data.name, null, null, null, state.data.photo, null,
                                null, null, null, null, state.data.petType, state.data.petTypeName, null, null
                            )
                        ),
                        3
                    )
                )
            } else if (action is PetAction.UploadImage) {
                // The upload uses the flat id stored on the move-in data, not one from the action.
                // It does not touch the loading flag; its outcome arrives in the onImageUpload
                // handlers below.
                ManagerFactory.getFileUploadManager().prepareFiles(
                    null,
                    UploadType.MOVEIN,
                    (action as PetAction.UploadImage).userData.moveInData.flatid,
                    (action as PetAction.UploadImage).userData.moveInData.societyId,
                    listOf((action as PetAction.UploadImage).uri)
                )
            }
        }
    }

    fun postEffect(effect: ViewEffect) {
        // postValue may be called from bus threads. If two effects are posted before the main
        // thread runs, observers receive only the last.
        effects.postValue(effect)
    }

    @Subscribe
    fun onSectionSubmitSuccess(event: ISectionSubmitSuccessManagerEvent) {
        val tag = "AddPetViewModel"
        Log.info(tag, "onSectionSubmitSuccess")
        if (viewState.value != null) {
            viewState.postValue(
                viewState.value!!.copy(isLoading = false))
        }
        // The effect carries the submitted record with its id replaced by the one in the response,
        // so a newly added pet comes back with an id.
        postEffect(HouseholdViewEffect.AddUpdatePetSuccess(event.request.moveInData.copy(id = event.data.id)))
    }

    @Subscribe
    fun onSectionSubmitFailure(event: ISectionSubmitFailureManagerEvent) {
        val tag = "AddPetViewModel"
        Log.info(tag, "onSectionSubmitFailure")
        if (viewState.value != null) {
            viewState.postValue(
                viewState.value!!.copy(isLoading = false))
        }
        // A fixed message is shown, whatever the failure event contains.
        postEffect(
            ParentViewEffect.ShowRedToast("SelriVo servers are busy, please wait for a moment and try again.")
        )
    }

    @Subscribe
    fun onImageUploadSuccess(event: IFileUploadSuccessManagerEvent) {
        val tag = "AddPetViewModel"
        Log.info(tag, "onImageUploadSuccess")
        if (viewState.value != null) {
            val petFragmentViewState: PetFragmentViewState? = viewState.value
            // The uploaded URL becomes the pet's photo. If there is no pet data yet, data stays
            // null and the URL is not kept; the chosen uri is left unchanged either way.
            viewState.postValue(
                viewState.value!!.copy(data = petFragmentViewState?.data?.copy(photo = event.getUploadedUrl())))
        }
        postEffect(PetViewEffect.ShowImageProgressbar(false))
    }

    @Subscribe
    fun onImageUploadFailure(event: IFileUploadFailureManagerEvent?) {
        val tag = "AddPetViewModel"
        Log.info(tag, "onImageUploadFailure")
        if (viewState.value != null) {
            val petFragmentViewState: PetFragmentViewState? = viewState.value
            viewState.postValue(
                viewState.value!!.copy(data = petFragmentViewState?.data?.copy(photo = null), uri = null))
        }
        postEffect(PetViewEffect.ImageError("SelriVo servers are busy, please wait for a moment and try again."))
    }

    @Subscribe
    fun onImageUploadPresignedFailure(event: IPresignedUrlFetchFailureManagerEvent) {
        val tag = "AddPetViewModel"
        Log.info(tag, "onImageUploadPresignedFailure")
        if (viewState.value != null) {
            val petFragmentViewState: PetFragmentViewState? = viewState.value
            viewState.postValue(
                viewState.value!!.copy(data = petFragmentViewState?.data?.copy(photo = null), uri = null))
        }
        // Same reset as an upload failure, but the error text comes from the event rather than a
        // fixed message.
        postEffect(PetViewEffect.ImageError(event.getMessage()))
    }

    @Subscribe
    fun onMoveInUserDetailFailure(event: IMoveInApplicationFetchFailureManagerEvent) {
        val tag = "AddPetViewModel"
        Log.info(tag, "onMoveInUserDetailFailure")
        if (viewState.value != null) {
            viewState.postValue(
                viewState.value!!.copy(isLoading = false))
        }
        // This subscription clears the loading flag too and shows the event's own message as a red
        // toast.
        postEffect(ParentViewEffect.ShowRedToast(event.message))
    }

    companion object
}
