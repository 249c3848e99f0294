/*
 * Backs the choose-community screen with three LiveData fields filled by event-bus handlers.
 * refreshUserInfo only starts the work, running the manager's FCM token registration on the
 * executor. Results arrive later as events: a failure posts its message, and a success posts the
 * flat list and, when access is granted with an active flat, true to accessGranted. The handlers
 * use postValue, which can be called from any thread.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.userprofile.events.manager.IUserHasNoAccessEvent;
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoFailedEvent;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * ViewModel for ChooseCommunity screen
 */
public class ChooseCommunityViewModel extends BaseViewModel {

    public final MutableLiveData<List<Flat>> flats = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Boolean> accessGranted = new MutableLiveData<>();

    public ChooseCommunityViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
    }

    public final void refreshUserInfo() {
        Runnable registerFcmTokenRunnable = new Runnable() {
            @Override
            public void run() {
                UserProfileManager.instance.registerFcmToken();
            }
        };

        executor.execute(registerFcmTokenRunnable);
    }

    @Subscribe
    public void onUserInfoFailure(IUserInfoFailedEvent event) {
        Log.debug("ChooseCommunityViewModel", "onUserInfoFailure");
        message.postValue(event.getMessage());
    }

    @Subscribe
    public void onUserInfoSuccess(IUserHasNoAccessEvent event) {
        Log.debug("ChooseCommunityViewModel", "onUserInfoSuccess");
        // The list is posted before the access check, so observers receive it whether or not
        // access is granted.
        flats.postValue(event.getFlats());

        // accessGranted is only ever posted true; without access or an active flat it keeps its
        // previous value (null on first load), so its observer gets no update.
        if(event.hasAccess() && event.getActiveFlat() != null) {
            accessGranted.postValue(true);
        }
    }

}
