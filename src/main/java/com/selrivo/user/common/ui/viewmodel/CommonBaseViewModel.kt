/*
 * Holds the LiveData that screens observe and fills it from three sources: setters called
 * directly, Runnable tasks queued on the inherited executor, and event-bus handlers marked
 * @Subscribe. Executor tasks and bus handlers write with postValue, so they can run off the main
 * thread, while most setters write with value and must be called on it. activeFlat has two
 * writers, loadInitialData's task and onActiveFlatReceived, so whichever posts last is what
 * observers see. Logout takes two steps: logout only queues the server call, and logoutState
 * changes only when the completion event reaches this view model.
 */
package com.selrivo.user.common.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.work.impl.WebFileChooserResultTask
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.addToDate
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
import com.selrivo.user.modules.userprofile.manager.UserProfileManager
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import java.util.Date

class CommonBaseViewModel(
    eventbus: EventbusImpl?,
    businessExecutor: BusinessExecutor?
) : BaseViewModel(eventbus, businessExecutor) {

    companion object {
        /**
         * Static, so a caller holding only the model can close the screen; postValue lets it run
         * from any thread, and the three flags given to HandleScreenClose are always true, true,
         * false.
         */
        fun emitScreenClose(model: CommonBaseViewModel) {
            model.viewEffect.postValue(ContentWrapper(
                CommonViewEffect.HandleScreenClose(true, true, false)))
        }
    }

    /** Ends the session on the server; the manager then clears it and logoutState follows. */
    fun logout() {
        // The user id is read when the task runs, not when logout is called, and a null profile
        // passes a null id.
        executor.execute { UserProfileManager.engine.logout(UserProfileManager.userProfile?.userid) }
    }

    fun loadInitialData() {
        // Queues ViewModelLoadTask kind 0, which posts FlatManager's current flat to activeFlat.
        executor.execute(ViewModelLoadTask(this, 0))
    }

    /** Posts the stored exclusion hosts to stringList (ViewModelLoadTask kind 1), off the main thread. */
    fun loadExclusionUrls() {
        executor.execute(ViewModelLoadTask(this, 1))
    }

    /** Fetches the user's info again; the answer comes back through onActiveFlatReceived. */
    fun refreshUserInfo() {
        executor.execute { UserProfileManager.refreshUserInfo() }
    }


    @JvmField
    val selectedFlat = MutableLiveData<Flat>()
    @JvmField
    val inAppUpdateInfo = MutableLiveData<InAppUpdateInfo>()
    @JvmField
    val pendingFlat = MutableLiveData<Flat>()
    @JvmField
    val refreshedFlat = MutableLiveData<Flat>()
    @JvmField
    val preApproveData = MutableLiveData<PreApproveData>()
    @JvmField
    val dhelpRequest = MutableLiveData<Dhelp>()
    @JvmField
    val activeFlat = MutableLiveData<Flat>()
    @JvmField
    val logoutState = MutableLiveData<Boolean>()

    @JvmField
    val fragmentPrimary = MutableLiveData<FragmentData>()
    @JvmField
    val fragmentSecondary = MutableLiveData<FragmentData>()
    @JvmField
    val fragmentTertiary = MutableLiveData<FragmentData>()
    @JvmField
    val fragmentList = MutableLiveData<FragmentListData<*>>()
    @JvmField
    val messageText = MutableLiveData<String>()
    /**
     * Kept private and handed out through getViewEffects; emitScreenClose is its only writer in
     * this class.
     */
    private val viewEffect = MutableLiveData<ContentWrapper<CommonViewEffect>>()
    fun getViewEffects(): MutableLiveData<ContentWrapper<CommonViewEffect>> {
        return viewEffect
    }
    @JvmField
    val dialogData = MutableLiveData<DialogFragmentData>()
    @JvmField
    val primaryFlag = MutableLiveData<Boolean>()
    @JvmField
    val secondaryFlag = MutableLiveData<Boolean>()
    @JvmField
    val fragmentPending = MutableLiveData<FragmentData>()
    @JvmField
    val fragmentCurrent = MutableLiveData<FragmentData>()
    private val loadingState = MutableLiveData<Boolean>()
    /** Runs the loader's pending work on this view model's executor; navigation does not wait for it. */
    fun showLoaderAndDoWork(model: com.selrivo.user.common.navigation.model.ShowLoaderAndDoWork) {
        executor.execute(com.google.common.util.concurrent.SwitchRunnable(14, model, this))
    }

    fun getLoadingState(): MutableLiveData<Boolean> {
        return loadingState
    }
    @JvmField
    val refreshFlag = MutableLiveData<Boolean>()
    @JvmField
    val dialogFlag = MutableLiveData<Boolean>()
    @JvmField
    val intercomEdit = MutableLiveData<IntercomEditPojo>()
    @JvmField
    val sendFlag = MutableLiveData<Boolean>()

    @JvmField
    val stringList = MutableLiveData<List<String>>()
    @JvmField
    val selectedUris = MutableLiveData<Array<Uri>>()

    @JvmField
    val userInfoData = MutableLiveData<UserInfoLiveData>()


    fun setSendFlag(flag:Boolean){
        // Uses postValue, so the flag may be set from a background thread; every other setter here
        // writes with value and so must run on the main thread.
        sendFlag.postValue(flag)
    }
    fun setPreApproveData(tag: PreApproveData){
        preApproveData.value = tag
    }


    fun setSelectedFlat(flat: Flat?){
        // A null flat is ignored, so the previous selection stays in place for observers.
        flat?.let {
            selectedFlat.value = flat
        }
    }

    fun setPendingFlat(flat: Flat?){
        // Same null rule as setSelectedFlat: a null flat leaves pendingFlat unchanged.
        flat?.let {
            pendingFlat.value = flat
        }
    }


    /** A flat whose intercom is on opens the setup at step 1 (selectedFlat), one in manual mode at step 2 (pendingFlat). */
    fun onIntercomEnabled(flat: Flat?) {
        setSelectedFlat(flat)
    }

    fun onIntercomDisabled(flat: Flat?) {
        setPendingFlat(flat)
    }

    /** Stores the time after which the rating prompt may show again. */
    fun updateRateAppDismissDate(time: Long) {
        // The write runs on the executor, so the stored preference can lag behind the caller's
        // return.
        executor.execute(PreferenceTimeSaver(time, 0))
    }

    /** "Later" puts the rating prompt off by the given number of months. */
    fun updateRatingClick(months: Int) {
        // addToDate gets Calendar.MONTH and months, for example 6. The same Date's time, read
        // after that call, then goes to appConfig.lastRateNowClicked at once on the caller's
        // thread and to the queued preference write, so both hold the same milliseconds.
        val date = Date()
        addToDate(date, Calendar.MONTH, months)
        AppController.getInstance().appConfig.lastRateNowClicked = date.time
        updateRateAppDismissDate(date.time)
    }

    fun setFragmentList(data: FragmentListData<*>){
        fragmentList.value = data
    }

    fun setDhelpRequest(tag: Dhelp){
        dhelpRequest.value = tag
    }

    fun enqueueUriTask(isVisitor: Boolean, vararg uris: Uri) {
        // Builds kind 1 of WebFileChooserResultTask with the chosen uris and this view model, and
        // sends it to executeIo rather than execute; with no uris the vararg is an empty array.
        val task = WebFileChooserResultTask(1,uris, this, isVisitor)
        executor.executeIo(task)
    }


    @Subscribe
    fun onActiveFlatReceived(event: IUserInfoEvent) {
        // Handlers run on whatever thread the bus delivers on, hence postValue. activeFlat is
        // posted first, then userInfoData, which bundles the profile, active flat, flat list and
        // user info from the same event.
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
        // The event itself, even when null, is never read, and logoutState only ever receives true
        // in this class.
        logoutState.postValue(true)
    }


}
