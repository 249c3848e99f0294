/*
 * Turns EventBus events about the notification list, user info and active-flat changes into
 * LiveData for the notification list screen. It has no request methods: every value arrives
 * through the subscribed handlers, which use postValue so they can run off the main thread.
 * listMeta carries a state code and an optional message. A successful list posts code 3, and a
 * failure posts code 2 with the message only while no list items are held. networkResponse
 * collects user-info failures and active-flat failures.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.flats.events.manager.ISetActiveFailureEvent;
import com.selrivo.user.modules.flats.events.manager.ISetActiveSuccessEvent;
import com.selrivo.user.modules.notifications.entity.NotificationListPojo;
import com.selrivo.user.modules.notifications.events.manager.INotificationListManagerFailureEvent;
import com.selrivo.user.modules.notifications.events.manager.INotificationListManagerSuccessEvent;
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.shared.viewmodels.UserInfoLiveData;
import com.selrivo.user.modules.userprofile.events.manager.IUserHasNoAccessEvent;
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoEvent;
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoFailedEvent;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class NotificationListViewModel extends BaseViewModel {
    /**
     * Kept after failures, so the failure handler can check whether items were already loaded.
     */
    public final MutableLiveData<NotificationListPojo> notificationList = new MutableLiveData<>();
    public final MutableLiveData<ListMetaLiveData> listMeta = new MutableLiveData<>();
    public final MutableLiveData<NetworkResponseData> networkResponse = SharedHelpers.newLiveData();
    public final MutableLiveData<String> activeFlatId = new MutableLiveData<>();
    /**
     * Set to true when user info arrives and to false when the user has no access; userInfo is
     * posted in both cases.
     */
    public final MutableLiveData<Boolean> userInfoLoaded = new MutableLiveData<>();
    public final MutableLiveData<UserInfoLiveData> userInfo = new MutableLiveData<>();

    public NotificationListViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
    }

    @Subscribe
    public void onNotificationListManagerSuccess(INotificationListManagerSuccessEvent event) {
        Log.debug("NotificationListViewModel", "onNotificationListManagerSuccess");
        notificationList.postValue(event.getNotificationList());
        // Every successful list is followed by state code 3 with no message.
        listMeta.postValue(new ListMetaLiveData(3, null));
    }

    @Subscribe
    public void onNotificationListManagerFailure(INotificationListManagerFailureEvent event) {
        Log.debug("NotificationListViewModel", "onNotificationListManagerSuccess");
        //showing error only when the data is empty
        if (notificationList.getValue() == null || notificationList.getValue().getLocalservices() == null || notificationList.getValue().getLocalservices().size() == 0) {
            listMeta.postValue(new ListMetaLiveData(2, event.getMessage()));
        }
    }

    @Subscribe
    public void onUserInfo(IUserInfoEvent event) {
        Log.debug("NotificationListViewModel", "onUserInfo: ");
        userInfoLoaded.postValue(true);
        userInfo.postValue(new UserInfoLiveData(event.getUserProfile(), event.getActiveFlat(), event.getFlats(), event.userInfo()));
    }

    @Subscribe
    public void onUserHasNoAccessEvent(IUserHasNoAccessEvent event) {
        Log.debug("NotificationListViewModel", "onUserHasNoAccessEvent");
        userInfoLoaded.postValue(false);
        // This event carries no user profile, so the one held by AppController is used in its
        // place.
        userInfo.postValue(new UserInfoLiveData(AppController.getInstance().userProfile, event.getActiveFlat(), event.getFlats(), event.getUserInfo()));
    }

    @Subscribe
    public void onUserInfoFailed(IUserInfoFailedEvent event) {
        Log.debug("NotificationListViewModel", "onUserInfoFailed");
        // Uses the single-argument NetworkResponseData, whereas the active-flat failure below
        // passes an explicit false.
        networkResponse.postValue(new NetworkResponseData(event.getMessage()));
    }

    @Subscribe
    public void onSetActiveFlatSuccess(ISetActiveSuccessEvent event) {
        Log.debug("NotificationListViewModel", "onSetActiveFlatSuccess");
        this.activeFlatId.postValue(event.getFlatId());
    }

    @Subscribe
    public void onSetActiveFlatFailure(ISetActiveFailureEvent event) {
        Log.debug("NotificationListViewModel", "onSetActiveFlatFailure");
        this.networkResponse.postValue(new NetworkResponseData(event.getMessage(), false));
    }
}
