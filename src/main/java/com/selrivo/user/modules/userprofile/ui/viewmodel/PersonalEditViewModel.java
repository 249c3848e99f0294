/*
 * Submits a profile edit through UserProfileManager's engine on the BusinessExecutor and turns the
 * edit-info events into LiveData. A failure becomes a NetworkResponseData in editInfoResult, and a
 * success becomes an EditInfo in editInfo. doSubmit returns before any outcome is known, so
 * observers must watch both fields to see the result.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.events.manager.IEditInfoFailureEvent;
import com.selrivo.user.modules.userprofile.events.manager.IEditInfoSuccessEvent;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class PersonalEditViewModel extends BaseViewModel {

    public final MutableLiveData<NetworkResponseData> editInfoResult;
    public final MutableLiveData<EditInfo> editInfo;
    public PersonalEditViewModel(EventbusImpl evenbus, BusinessExecutor impl) {
        super(evenbus, impl);
        editInfoResult = SharedHelpers.newLiveData();
        editInfo = new MutableLiveData<>();
    }
    private void getFlat() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                FlatManager flatManager = FlatManager.instance;
                Flat flat = flatManager.activeFlat;
                // fails with a NullPointerException
                throw null;
            }
        });
    }

    /**
     * Calls engine.editInfo with a null argument on the executor. The edit-info handlers below are
     * the only code here that writes a result.
     */
    public void doSubmit() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UserProfileManager userProfileManager = UserProfileManager.instance;

                userProfileManager.engine.editInfo(null);
            }
        });
    }


    /**
     * A failure is reported with the event's message and false in editInfoResult; a success goes
     * to a different LiveData, editInfo.
     */
    @Subscribe
    public void onEditInfoError(final IEditInfoFailureEvent data) {
        Log.debug("PersonalEditViewModel", "onEditInfoError");
        editInfoResult.postValue(new NetworkResponseData(data.getMessage(), false));
    }

    /**
     * Builds the posted EditInfo from getParamJson alone.
     */
    @Subscribe
    public void onEditInfoSuccess(final IEditInfoSuccessEvent data) {
        Log.debug("PersonalEditViewModel", "onEditInfoSuccess");
        JsonObject paramJson = data.getParamJson();
        data.getName();
        data.getEmail();
        data.getMobile();
        editInfo.postValue(new EditInfo(paramJson));
    }

}
