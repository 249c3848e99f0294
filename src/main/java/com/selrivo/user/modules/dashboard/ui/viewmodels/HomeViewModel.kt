package com.selrivo.user.modules.dashboard.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.common.ui.viewmodel.ManagerCallTask
import com.selrivo.user.modules.apartment.entity.Community
import com.selrivo.user.modules.dashboard.entity.ChatAndMissedCallsCountEntity
import com.selrivo.user.modules.dashboard.entity.VisitorListItem
import com.selrivo.user.modules.dashboard.events.IUnreadChatMissedCallsCountManagerSuccess
import com.selrivo.user.modules.dashboard.events.IUnreadNoticeCountManagerSuccess
import com.selrivo.user.modules.dashboard.manager.DashboardManager
import com.selrivo.user.modules.dashboard.manager.DashboardRefreshTask
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.modules.shared.viewmodels.UserInfoLiveData
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoEvent
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * Home screen state shared by HomeActivity and its tabs: user info, unread notice and chat
 * counts, the community to open and refresh requests for the home feed.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(eventbus: IEventbus, executor: IBusinessExecutor) :
    CreateAttachViewModel(eventbus, executor) {

    val userInfoLiveData: MutableLiveData<UserInfoLiveData> = MutableLiveData()
    val userInfo: MutableLiveData<UserInfoLiveData> = userInfoLiveData
    val communityLiveData: MutableLiveData<Community> = MutableLiveData()
    val errorMessageLiveData: MutableLiveData<String> = MutableLiveData()
    val unreadNoticeCountLiveData: MutableLiveData<Int> = MutableLiveData()
    val unreadNoticesData: MutableLiveData<Int> = unreadNoticeCountLiveData
    val counterLiveData: MutableLiveData<MutableMap<String, Any>> = MutableLiveData()
    val visitorLiveData: MutableLiveData<VisitorListItem> = MutableLiveData()
    val moveToLayout: MutableLiveData<String> = MutableLiveData()
    val chatAndMissedCallsCount: MutableLiveData<ChatAndMissedCallsCountEntity> = MutableLiveData()
    val sourceScreen: MutableLiveData<String> = MutableLiveData()
    /** The tag of the screen that asked the home feed to reload. */
    val refreshData: MutableLiveData<String> = MutableLiveData()

    private var tag: String = "HomeViewModel"

    fun setTag(tag: String) {
        this.tag = tag
    }

    /** Unread notice count of the flat's society, for the community tab badge. */
    fun loadGathering(flatId: String?) {
        val societyId = FlatManager.getInstance().flat?.societyid
        executor.execute { DashboardManager.INSTANCE.engine.getTotalUnreadNoticeCount(flatId, societyId) }
    }

    /** Recommended and deprecated app versions (and the exclusion list), checked again whenever the home flat is set. */
    fun loadAdView(flatId: String?) {
        Log.d(tag, "loadAdView: $flatId")
        // the partner hosts' exclusion list, fetched again once a day
        executor.execute(DashboardRefreshTask(DashboardManager.INSTANCE, 2))
        val userId = AppController.getInstance().userProfile?.userid ?: return
        executor.execute { DashboardManager.INSTANCE.engine.getInAppUpdateInfo(userId) }
    }

    fun makeCallToApi(rUserId: String, name: String, flat: String, society: String, image: String) {
        executor.execute(ManagerCallTask(rUserId, name, flat, society, image, 0))
    }

    fun refreshHomeScreen(source: String) {
        Log.d(tag, "refreshHomeScreen: $source")
        refreshData.value = source
    }

    fun refreshFeed(source: String) {
        Log.d(tag, "refreshFeed: $source")
        refreshData.value = source
    }

    /** Fires a DCM tracking pixel; the image itself is not kept. */
    fun trackDcmUrl(url: String) {
        Glide.with(AppController.getAppContext()).asBitmap().load(url).into(DcmTrackerTarget())
    }

    @Subscribe
    fun onUserInfoReceived(event: IUserInfoEvent) {
        userInfoLiveData.postValue(UserInfoLiveData(event.userProfile, event.activeFlat, event.flats, event.userInfo()))
    }

    @Subscribe
    fun onUnreadNoticeCount(event: IUnreadNoticeCountManagerSuccess) {
        event.unreadNoticesCountModel?.unreadCount?.let { unreadNoticeCountLiveData.postValue(it) }
    }

    @Subscribe
    fun onUnreadChatAndMissedCalls(event: IUnreadChatMissedCallsCountManagerSuccess) {
        event.unreadChatAndMissedCallsCount?.let { chatAndMissedCallsCount.postValue(it) }
    }

    companion object {
        const val ID = 0
    }
}
