/*
 * Turns the results of setting the intercom, delivered over the event bus, into two LiveData
 * outputs for the UI: the SetIntercomPojo from a success event and the message from a failure
 * event. Both handlers use postValue, so they may run on whatever thread delivers the event.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.notifications.entity.SetIntercomPojo;
import com.selrivo.user.modules.notifications.events.manager.ISetIntercomManagerFailureEvent;
import com.selrivo.user.modules.notifications.events.manager.ISetIntercomManagerSuccessEvent;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class EIntercomPageViewModel extends BaseViewModel {
    public final MutableLiveData<SetIntercomPojo> intercomSetting = new MutableLiveData<>();
    public final MutableLiveData<String> intercomError = new MutableLiveData<>();
    public EIntercomPageViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
        // unused live data, created but never kept
        new MutableLiveData<>();
    }

    /**
     * Failure and success write different fields, so an observer of intercomSetting sees nothing
     * on failure and must also watch intercomError.
     */
    @Subscribe
    public void onsetIntercomManagerFailure(ISetIntercomManagerFailureEvent event) {
        Log.debug(EIntercomPageViewModel.class.getSimpleName(),"onsetIntercomManagerFailure");
        intercomError.postValue(event.getMessage());
    }

    @Subscribe
    public void onsetIntercomManagerSuccess(ISetIntercomManagerSuccessEvent event) {
        Log.debug(EIntercomPageViewModel.class.getSimpleName(), "onsetIntercomManagerSuccess");
        intercomSetting.postValue(event.getIntercom());

    }
}
