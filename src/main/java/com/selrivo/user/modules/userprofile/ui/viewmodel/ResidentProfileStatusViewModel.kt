/*
 * Exposes the resident's profile and active flat to the status screen. Profile changes arrive as
 * IUserProfileUpdatedEvent and are posted to userProfile and profileInfoStatus, while the active
 * flat is read only when requested.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.modules.userprofile.events.manager.IUserProfileUpdatedEvent
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class ResidentProfileStatusViewModel(eventbusImpl: EventbusImpl?, executor: BusinessExecutor?) :
    CreateAttachViewModel(eventbusImpl, executor) {

    private val TAG = "ResidentProfileStatusViewModel"
    val userProfile = MutableLiveData<UserProfile>()
    val errorData = MutableLiveData<Any>()
    val profileInfoStatus = MutableLiveData<Boolean>()
    val activeFlatData = MutableLiveData<Flat?>()

    fun getActiveFlatData() {
        // The FlatManager lookup runs on the executor thread and is handed to the main thread with
        // postValue; a null flat is posted as null.
        executor.execute { activeFlatData.postValue(FlatManager.INSTANCE.activeFlat) }
    }

    @Subscribe
    fun onUserProfileUpdated(event: IUserProfileUpdatedEvent) {
        Log.debug(TAG, "onUserProfileUpdated")
        userProfile.postValue(event.userProfile)
        // The flag is derived from the same event's profile, so it always matches the userProfile
        // posted just before.
        profileInfoStatus.postValue(event.userProfile.getIsUserProfileInfoAvailable())
    }
}
