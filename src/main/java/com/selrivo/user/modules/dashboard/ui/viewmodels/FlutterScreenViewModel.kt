/*
 * Bridges app data and event-bus results to a Flutter-hosted screen through LiveData fields. The
 * screen's observers read those fields. Flat data is loaded on the executor, and greenrobot
 * EventBus handlers turn admin, flat-deletion and user-info events into posted values. Because
 * every update uses postValue, it can be made from background threads. Observers receive each
 * update on the main thread.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.entity.ContentWrapper
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.admin.entity.AdminSocietyListEntity
import com.selrivo.user.modules.admin.events.manager.IAdminSocietyListSuccessManager
import com.selrivo.user.modules.dashboard.entity.FlutterScreenEffect
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.modules.flats.events.manager.IDeleteFlatFailureEvent
import com.selrivo.user.modules.flats.events.manager.IDeleteFlatSuccessEvent
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.shared.viewmodels.UserInfoLiveData
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoEvent
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.flutterUtils.HandleUIEventsModel
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

@HiltViewModel
class FlutterScreenViewModel @Inject constructor(eventbus: IEventbus, businessExecutor: IBusinessExecutor): CreateAttachViewModel(eventbus, businessExecutor) {

    val selectedFlat: MutableLiveData<Flat> = MutableLiveData()
    val adminSocietyList: MutableLiveData<AdminSocietyListEntity> = MutableLiveData()
    val userInfoLiveData: MutableLiveData<UserInfoLiveData> = MutableLiveData()
    val kycString=MutableLiveData<String>()
    val successFlag = MutableLiveData<ContentWrapper<Boolean>>()
    val effect = MutableLiveData<ContentWrapper<FlutterScreenEffect>>()
    val uiEvents = MutableLiveData<ContentWrapper<HandleUIEventsModel>>()

    /**
     * This holds the id from the latest delete-flat success. A failed delete reports through
     * networkResponse instead.
     */
    val deletedFlatId : MutableLiveData<String?> = MutableLiveData()

    /**
     * The message from a failed flat deletion is posted here with its success flag set to false.
     */
    val networkResponse: MutableLiveData<NetworkResponseData?> = MutableLiveData()
    /** The layout a deep link or the community switch asks the Flutter page to move to. */
    val message = MutableLiveData<String>()

    /**
     * This returns whatever selectedFlat holds right now. It stays null until a value posted by
     * getActiveFlatData has reached the main thread.
     */
    fun getActiveFlat(): Flat? = selectedFlat.value

    /** Loads the active flat from the flat manager into selectedFlat. */
    fun getActiveFlatData() {
        // The read from FlatManager runs on the executor. postValue then moves the result to the
        // main thread for observers.
        executor.execute { selectedFlat.postValue(FlatManager.getInstance().flat) }
    }

    /**
     * Resetting just reloads the active flat from FlatManager. No other state is cleared.
     */
    fun resetFlat() {
        getActiveFlatData()
    }

    /**
     * This does not fetch a count. It only reloads the active flat, the same as resetFlat.
     */
    fun requestMissedCallCount() {
        getActiveFlatData()
    }

    /**
     * EventBus calls this when an event of this type is posted to the bus the view model uses.
     * Delivery to the other three handlers below works the same way.
     */
    @Subscribe
    fun onAdminDashboardSuccess(event: IAdminSocietyListSuccessManager) {
        Log.d("HomeViewModel", "onAdminDashboardSuccess ")
        adminSocietyList.postValue(event.adminSocietyList)
    }

    @Subscribe
    fun onDeleteFlatFailed(event : IDeleteFlatFailureEvent) {
        Log.d("HomeViewModel", "onDeleteFlatFailed")
        networkResponse.postValue(NetworkResponseData(event.message, false))
    }

    @Subscribe
    fun onDeleteFlatSuccess(event : IDeleteFlatSuccessEvent) {
        Log.d("HomeViewModel", "onDeleteFlatSuccess")
        deletedFlatId.postValue(event.flatId)
    }

    @Subscribe
    fun onUserInfoReceived(event: IUserInfoEvent) {
        Log.d("HomeViewModel", "onUserInfoReceived")
        // The profile, the active flat, the flat list and the user info from one event are bundled
        // into a single value. Observers therefore see all four together.
        userInfoLiveData.postValue(UserInfoLiveData(event.userProfile, event.activeFlat, event.flats, event.userInfo()))
    }

    override fun onCleared() {
        super.onCleared()
        Log.d("HomeViewModel", "onCleared")
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
