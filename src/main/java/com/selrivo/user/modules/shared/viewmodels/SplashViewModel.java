/*
 * Turns event-bus notifications about login, logout, user info and the active flat into LiveData
 * values. It also offers command methods, each of which queues its work on the business executor
 * rather than running on the calling thread. The bus handlers publish with postValue, so they may
 * run on any thread and the value still reaches observers on the main thread. Success and failure
 * of one kind share a LiveData and are told apart by the success flag or, for the active flat id,
 * by a null value.
 */
package com.selrivo.user.modules.shared.viewmodels;

import androidx.lifecycle.MutableLiveData;

import butterknife.internal.BackgroundIdTask;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.viewmodel.ResumeAttachBaseViewModel;
import com.selrivo.user.modules.flats.engine.FlatEngine;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.events.manager.ISetActiveFailureEvent;
import com.selrivo.user.modules.flats.events.manager.ISetActiveSuccessEvent;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.notifications.manager.NotificationManager;
import com.selrivo.user.modules.shared.FlatData;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.events.manager.ILoginFailureEvent;
import com.selrivo.user.modules.userprofile.events.manager.ILogoutCompletedEvent;
import com.selrivo.user.modules.userprofile.events.manager.ILogoutFailureEvent;
import com.selrivo.user.modules.userprofile.events.manager.ISimpleSignUpManagerSuccessEvent;
import com.selrivo.user.modules.userprofile.events.manager.IUserHasNoAccessEvent;
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoEvent;
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoFailedEvent;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class SplashViewModel extends ResumeAttachBaseViewModel {

    public final MutableLiveData<NetworkResponseData> userInfoFailure = new MutableLiveData<>();
    public final MutableLiveData<FlatData> flatsNoAccess = new MutableLiveData<>();
    public final MutableLiveData<UserInfoLiveData> userInfo = new MutableLiveData<>();
    public final MutableLiveData<NetworkResponseData> loginResult = new MutableLiveData<>();
    public final MutableLiveData<NetworkResponseData> logoutResult = new MutableLiveData<>();
    /**
     * Holds the flat id after a successful set-active call, and null after a failed one.
     */
    public final MutableLiveData<String> activeFlatId = new MutableLiveData<>();
    /**
     * Receives "1" when checkActiveFlat finds the app not yet initialized.
     */
    public final MutableLiveData<String> activeFlatSet = new MutableLiveData<>();
    /**
     * Receives FlatManager's current flat when checkActiveFlat finds the app initialized.
     */
    public final MutableLiveData<Flat> activeFlat = new MutableLiveData<>();

    public SplashViewModel(EventbusImpl eventBus, BusinessExecutor executor) {
        super(eventBus, executor);
    }

    @Subscribe
    public void onLoginFail(ILoginFailureEvent event) {
        Log.debug("SplashViewModel", "onLoginFail");
        // The two-argument constructor leaves the tag null and isForceFinish false.
        NetworkResponseData networkResponseData = new NetworkResponseData(event.getMessage(), false);
        loginResult.postValue(networkResponseData);
    }

    @Subscribe
    public void onLogoutCompletedEvent(ILogoutCompletedEvent event) {
        // The success result is posted before notifications are cancelled, and its error message
        // is null.
        logoutResult.postValue(new NetworkResponseData(null, true));
        CommonUtility.cancelAllNotifications();
    }

    @Subscribe
    public void onLogoutFailed(ILogoutFailureEvent event) {
        logoutResult.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    @Subscribe
    public void onSetActiveFlatFailure(ISetActiveFailureEvent event) {
        Log.debug("SplashViewModel", "onSetActiveFlatFailure");
        // Observers read a null id as failure, because success uses the same LiveData.
        activeFlatId.postValue(null);
    }

    @Subscribe
    public void onSetActiveFlatSuccess(ISetActiveSuccessEvent event) {
        Log.debug("SplashViewModel", "onSetActiveFlatSuccess");
        activeFlatId.postValue(event.getFlatId());
    }

    @Subscribe
    public void onSimpleSignUpManagerSuccess(ISimpleSignUpManagerSuccessEvent event) {
        Log.debug("SplashViewModel", "onLoginSuccess");
        // A successful sign-up is reported on loginResult, the same LiveData that login failures
        // use, so its observers see both outcomes.
        SharedHelpers.postNetworkResponse(null, true, loginResult);
    }

    @Subscribe
    public void onUserHasNoAccessEvent(IUserHasNoAccessEvent event) {
        Log.debug("SplashViewModel", "onUserHasNoAccessEvent");
        flatsNoAccess.postValue(new FlatData(event.getFlats()));
    }

    @Subscribe
    public void onUserInfo(IUserInfoEvent event) {
        Log.debug("SplashViewModel", "onUserInfo");
        // The nonMgFlats list of the new object is not set here and stays null.
        UserInfoLiveData userInfoLiveData = new UserInfoLiveData(event.getUserProfile(), event.getActiveFlat(), event.getFlats(), event.userInfo());
        userInfo.postValue(userInfoLiveData);
    }

    @Subscribe
    public void onUserInfoFailed(IUserInfoFailedEvent event) {
        Log.debug("SplashViewModel", "onUserInfoFailed");
        userInfoFailure.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    /**
     * The task reads the current time as epoch milliseconds, which Calendar gives the same way in
     * any locale. It sends that time with the constant "1", the category id and the network
     * operator name.
     */
    public final void sendNotification(final String categoryId) {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                NotificationManager notificationManager = NotificationManager.instance;
                long currentTime = Calendar.getInstance(Locale.ENGLISH).getTimeInMillis();
                notificationManager.acknowledgeNotification("1", categoryId, currentTime, CommonUtility.getNetworkOperatorName());
            }
        };
        executor.post(runnable);
    }

    /**
     * Posts to exactly one of two LiveData values. If the app is not initialized, it posts "1" to
     * activeFlatSet and leaves activeFlat untouched. Otherwise it posts FlatManager's current
     * active flat to activeFlat.
     */
    public final void checkActiveFlat() {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                AppController app = AppController.getInstance();
                if (!app.initialized) {
                    activeFlatSet.postValue("1");
                    return;
                } else {
                    Flat flat = FlatManager.instance.activeFlat;
                    activeFlat.postValue(flat);
                }
            }
        };
        executor.post(runnable);
    }

    /**
     * Unlike the other commands, this one queues a prebuilt task object rather than an inline
     * Runnable.
     */
    public final void runBackgroundTask() {
        BackgroundIdTask constantTask = new BackgroundIdTask(24);
        executor.post(constantTask);
    }

    /**
     * Calls the engine's login with its first three arguments null, passing the device id from the
     * app config and the given id.
     */
    public final void updateUserProfile(final String id) {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                UserProfileManager manager = UserProfileManager.instance;
                manager.engine.login(null, null, null, manager.appConfig.getDeviceId(), id);
            }
        };
        executor.post(runnable);
    }

    /**
     * Logs out only when a profile is loaded. When none is loaded the task does nothing, and this
     * code posts nothing to logoutResult.
     */
    public final void clearUserProfile() {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                UserProfileManager manager = UserProfileManager.instance;
                UserProfile userProfile = manager.userProfile;
                if (userProfile != null) {
                    String id = userProfile.getUserid();
                    manager.engine.logout(id);
                }
            }
        };
        executor.post(runnable);
    }

    /**
     * FlatManager must hold a user profile when the task runs, because its user id is read without
     * a check.
     */
    public final void setActiveFlat(final String flatId) {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                FlatManager manager = FlatManager.instance;
                FlatEngine engine = manager.engine;
                String userId = manager.userProfile.getUserid();
                engine.setActiveFlat(flatId, userId);
            }
        };
        executor.post(runnable);
    }

    /**
     * The only work done is registering the FCM token again through UserProfileManager.
     */
    public final void refreshUserProfile() {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                UserProfileManager.instance.registerFcmToken();
            }
        };
        executor.post(runnable);
    }
}
