/*
 * Shared screen model that stays on the event bus from create to destroy through its parent. It
 * exposes three LiveData holders that screens observe. Subscriber methods and executor tasks fill
 * these with postValue, which is safe from any thread and delivers on the main thread.
 * loadActiveFlat and clearCaches read or clear shared manager state on the executor.
 */
package com.selrivo.user.common.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.events.manager.ILogoutFailureEvent;
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoEvent;
import com.selrivo.user.modules.userprofile.events.manager.IUserProfileUpdatedEvent;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class MGBaseViewModel extends CreateAttachViewModel {

    /**
     * Carries a message and a success flag; logout failures post here with the flag false.
     */
    public final MutableLiveData<NetworkResponseData> networkResponse;

    public final MutableLiveData<UserProfile> userProfile;

    public final MutableLiveData<Flat> activeFlat;


    public MGBaseViewModel(EventbusImpl eventbus, BusinessExecutor businessExecutor) {
        super(eventbus, businessExecutor);
        networkResponse = new MutableLiveData<>();
        userProfile = new MutableLiveData<>();
        activeFlat = new MutableLiveData<>();

    }

    public final void loadActiveFlat() {
        executor.execute(new Runnable() {
            @Override
            public void run() {

                // Reads the manager's current value without fetching; a null active flat is posted
                // as null.
                Flat flat = FlatManager.INSTANCE.activeFlat;
                activeFlat.postValue(flat);
            }
        });
    }


    public final void clearCaches() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Glide requires clearDiskCache to run off the main thread, which this executor
                // task provides.
                Glide.get(AppController.getAppContext()).clearDiskCache();
                UserProfileManager manager = UserProfileManager.INSTANCE;
                UserProfile profile = manager.userProfile;
                // The local database is cleared only when a user profile is loaded; with no
                // profile, only the image cache is cleared.
                if (profile != null) {
                    manager.getDbController().clearAll();
                }
            }
        });
    }

    @Subscribe
    public void onUserProfileUpdated(IUserProfileUpdatedEvent userProfileUpdated) {
        Log.debug("MGBaseViewModel","onUserProfileUpdated");
        userProfile.postValue(userProfileUpdated.getUserProfile());
    }

    @Subscribe
    public void onActiveFlatReceived(IUserInfoEvent activeFlatEvent) {
        activeFlat.postValue(activeFlatEvent.getActiveFlat());
    }

    @Subscribe
    public void onLogoutFailed(ILogoutFailureEvent logoutFailureEvent){
        networkResponse.postValue(new NetworkResponseData(logoutFailureEvent.getMessage(),false));
    }

}
