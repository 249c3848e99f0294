/*
 * Collects results for the residency-size step without starting any request itself. Event-bus
 * handlers turn society-add outcomes and user-profile results into four LiveData fields. A
 * successful add carries no data forward, only true. User info is bundled into a single
 * UserInfoLiveData, so observers get the profile, active flat, flat list and user info together.
 */
package com.selrivo.user.modules.flats.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.flats.events.manager.IAddNonSelrivoSocietyFailureManagerEvent
import com.selrivo.user.modules.flats.events.manager.IAddNonSelrivoSocietySuccessManagerEvent
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.shared.viewmodels.UserInfoLiveData
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoEvent
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoFailedEvent
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class ResidencySizeSelectionViewModel (eventBus: EventbusImpl?, executor: BusinessExecutor?): CreateAttachViewModel(eventBus, executor)   {
    private val TAG = ResidencySizeSelectionViewModel::class.java.simpleName
    val societyAddedResult: MutableLiveData<Boolean> = MutableLiveData()
    val addSocietyError: MutableLiveData<String> = MutableLiveData()

    val userInfo: MutableLiveData<UserInfoLiveData> = MutableLiveData()
    val userInfoError: MutableLiveData<NetworkResponseData> = MutableLiveData()


    @Subscribe
    fun onAddNonSelrivoSocietyFailure(event: IAddNonSelrivoSocietyFailureManagerEvent) {
        Log.debug(TAG, "onAddNonSelrivoSocietyFailure")
        addSocietyError.postValue(event.getMessage()) }

    @Subscribe
    fun onAddNonSelrivoSocietySuccess(event: IAddNonSelrivoSocietySuccessManagerEvent) {
        Log.debug(TAG, "onAddNonSelrivoSocietySuccess")
        // The event's contents are ignored; observers learn only that the add succeeded, and false
        // is never posted.
        societyAddedResult.postValue(true)
    }

    @Subscribe
    fun onUserInfo(event: IUserInfoEvent) {
        userInfo.postValue(UserInfoLiveData(event.userProfile,event.activeFlat,event.flats,event.userInfo()))

    }

    @Subscribe
    fun onUserInfoFailed(event: IUserInfoFailedEvent) {
        // The failure message is wrapped together with a fixed false in NetworkResponseData.
        userInfoError.postValue( NetworkResponseData(event.message, false))
    }

}
