/*
 * Holds the state of the resident profile screen in LiveData. refreshProfile queues a
 * ModelActionRunnable on the executor with this view model, and the flat held here supplies the
 * community map id for profile updates.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.apartment.ui.viewmodel.ModelActionRunnable
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.userprofile.entity.ErrorHandlerData
import com.selrivo.user.modules.userprofile.entity.ProfileData
import com.selrivo.user.modules.userprofile.events.engine.IUserErrorEngineEvent
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class ResidentProfileViewModel(
    eventbusImpl: EventbusImpl?,
    executor: BusinessExecutor?,
) :
    CreateAttachViewModel(eventbusImpl, executor) {

    /**
     * Empty until something sets it, and getResidentCommunityMapId returns null until then.
     */
    val flat = MutableLiveData<Flat>()
    val errorData = MutableLiveData<ErrorHandlerData>()
    val isLoading = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val isRefreshing = MutableLiveData<Boolean>()

    val profileData = MutableLiveData<ProfileData>()

    val updatedProfileData = MutableLiveData<ProfileData>()

    fun refreshProfile() {
        val runnable = ModelActionRunnable(
            25,
            this
        )
        // Runs off the calling thread, so refreshProfile returns before the action has started or
        // finished.
        executor.execute(runnable)
    }

    /** The flat through which the resident belongs to the community; the profile update names it. */
    fun getResidentCommunityMapId(): String? = flat.value?.flatId

    // Intentionally empty event handler
    @Subscribe
    fun sampleMethod(engineEvent: IUserErrorEngineEvent) {
    }
}
