/*
 * Loads data privacy logs for a time range, data category and action type by calling
 * UserProfileManager on the executor. The outcome comes back later through event-bus handlers that
 * fill two LiveData fields: the log list on success, or a NetworkResponseData built from the event
 * message and false on failure.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.entity.DataPrivacyLog;
import com.selrivo.user.modules.userprofile.events.manager.IDataPrivacyLogFailureEvent;
import com.selrivo.user.modules.userprofile.events.manager.IDataPrivacyLogSuccessEvent;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DataPrivacyLogViewModel extends BaseViewModel {

    public final MutableLiveData<List<DataPrivacyLog>> dataPrivacyLogs = new MutableLiveData<>();
    public final MutableLiveData<NetworkResponseData> networkResponse = new MutableLiveData<>();

    public DataPrivacyLogViewModel(EventbusImpl eventBus, BusinessExecutor businessExecutor) {
        super(eventBus, businessExecutor);
    }

    public final void fetchDataPrivacyLogs(long startDate, long endDate, String dataCategory, String actionType) {
        // Only requested when a user profile is loaded
        Runnable fetchRunnable = () -> UserProfileManager.instance.requestDataPrivacyLogs(startDate, endDate, dataCategory, actionType);
        // The method returns at once; results reach the screen only through the subscribed
        // handlers below, so observers must watch both dataPrivacyLogs and networkResponse.
        executor.execute(fetchRunnable);
    }

    @Subscribe
    public void onReceiveDataPrivacyLogsSuccessEvent(IDataPrivacyLogSuccessEvent event) {
        // postValue may merge several posts made before the main thread runs, in which case
        // observers see only the latest list.
        dataPrivacyLogs.postValue(event.getDataPrivacyLogs());
    }

    @Subscribe
    public void onReceiveDataPrivacyLogsFailureEvent(IDataPrivacyLogFailureEvent event) {
        networkResponse.postValue(new NetworkResponseData(event.getMessage(), false));
    }
}
