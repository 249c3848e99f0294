package com.selrivo.user.common.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.work.impl.b_2
import com.selrivo.user.common.entity.CommonViewEffect
import com.selrivo.user.common.entity.ContentWrapper
import com.selrivo.user.modules.dashboard.entity.DialogFragmentData
import com.selrivo.user.modules.dashboard.entity.FragmentData
import com.selrivo.user.modules.dashboard.entity.FragmentListData
import com.selrivo.user.modules.dashboard.entity.InAppUpdateInfo
import com.selrivo.user.modules.dashboard.events.IInAppUpdateInfoSuccessManagerEvent
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.helpservices.entity.Dhelp
import com.selrivo.user.modules.notifications.entity.IntercomEditPojo
import com.selrivo.user.modules.notifygate.entity.PreApproveData
import com.selrivo.user.modules.shared.viewmodels.UserInfoLiveData
import com.selrivo.user.modules.userprofile.events.manager.ILogoutCompletedEvent
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoEvent
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class CommonBaseViewModel(
    eventbus: EventbusImpl?,
    businessExecutor: BusinessExecutor?
) : BaseViewModel(eventbus, businessExecutor) {

    companion object {
        /**
         * postValue lets this be called from any thread; the effect reaches observers on a later
         * main-thread pass.
         */
        fun emitScreenClose(model: CommonBaseViewModel) {
            model.viewEffect.postValue(ContentWrapper(
                CommonViewEffect.HandleScreenClose(true, true, false)))
        }
    }

    /**
     * Runs on the executor, so activeFlat changes only after the task posts, not when this call
     * returns.
     */
    fun loadInitialData() {
        executor.execute(ViewModelLoadTask(this, 0))
    }


    val selectedFlat = MutableLiveData<Flat>()
    val inAppUpdateInfo = MutableLiveData<InAppUpdateInfo>()
    val pendingFlat = MutableLiveData<Flat>()
    val refreshedFlat = MutableLiveData<Flat>()
    val preApproveData = MutableLiveData<PreApproveData>()
    val dhelpRequest = MutableLiveData<Dhelp>()
    val activeFlat = MutableLiveData<Flat>()
    val logoutState = MutableLiveData<Boolean>()

    val fragmentPrimary = MutableLiveData<FragmentData>()
    val fragmentSecondary = MutableLiveData<FragmentData>()
    val fragmentTertiary = MutableLiveData<FragmentData>()
    val fragmentList = MutableLiveData<FragmentListData<*>>()
    val messageText = MutableLiveData<String>()
    /**
     * Observers read this through getViewEffects(), and emitScreenClose in the companion writes it
     * directly.
     */
    private val viewEffect = MutableLiveData<ContentWrapper<CommonViewEffect>>()
    fun getViewEffects(): MutableLiveData<ContentWrapper<CommonViewEffect>> {
        return viewEffect
    }
    val dialogData = MutableLiveData<DialogFragmentData>()
    val primaryFlag = MutableLiveData<Boolean>()
    val secondaryFlag = MutableLiveData<Boolean>()
    val fragmentPending = MutableLiveData<FragmentData>()
    val fragmentCurrent = MutableLiveData<FragmentData>()
    private val loadingState = MutableLiveData<Boolean>()
    fun getLoadingState(): MutableLiveData<Boolean> {
        return loadingState
    }
    val refreshFlag = MutableLiveData<Boolean>()
    val dialogFlag = MutableLiveData<Boolean>()
    val intercomEdit = MutableLiveData<IntercomEditPojo>()
    val sendFlag = MutableLiveData<Boolean>()

    val stringList = MutableLiveData<List<String>>()
    val selectedUris = MutableLiveData<Array<Uri>>()

    val userInfoData = MutableLiveData<UserInfoLiveData>()


    /**
     * Unlike the setters below, this posts, so it may be called off the main thread. The `.value`
     * setters must run on the main thread.
     */
    fun setSendFlag(flag:Boolean){
        sendFlag.postValue(flag)
    }
    fun setPreApproveData(tag: PreApproveData){
        preApproveData.value = tag
    }


    /**
     * A null flat is ignored and the previous selection stays.
     */
    fun setSelectedFlat(flat: Flat?){
        flat?.let {
            selectedFlat.value = flat
        }
    }

    /**
     * A null flat is ignored and the previous pending flat stays.
     */
    fun setPendingFlat(flat: Flat?){
        flat?.let {
            pendingFlat.value = flat
        }
    }


    fun setFragmentList(data: FragmentListData<*>){
        fragmentList.value = data
    }

    fun setDhelpRequest(tag: Dhelp){
        dhelpRequest.value = tag
    }

    /**
     * The vararg array and this model go to an IO-executor task. Nothing is posted here.
     */
    fun enqueueUriTask(isVisitor: Boolean, vararg uris: Uri) {
        val task = b_2(1,uris, this, isVisitor)
        executor.executeIo(task)
    }


    /**
     * Without a threadMode, greenrobot calls subscribers on the posting thread, so these handlers
     * use postValue.
     */
    @Subscribe
    fun onActiveFlatReceived(event: IUserInfoEvent) {
        // activeFlat is also posted by ViewModelLoadTask kind 0, and whichever post runs last
        // wins.
        activeFlat.postValue(event.activeFlat)
        userInfoData.postValue(UserInfoLiveData(event.userProfile,
            event.activeFlat,event.flats,event.userInfo()))
    }

    @Subscribe
    fun onInAppUpdateInfoSuccess(event: IInAppUpdateInfoSuccessManagerEvent) {
        Log.debug("CommonBaseViewModel","onInAppUpdateSuccess")
        inAppUpdateInfo.postValue(event.inAppUpdateInfo)
    }


    @Subscribe
    fun onLogoutCompletedEvent(event: ILogoutCompletedEvent?) {
        logoutState.postValue(true)
    }


}
