/*
 * Loads gate-pass history for a set of households and exposes either the history or the failure
 * text as LiveData. loadGatepassHistory only queues the request on the business executor. Results
 * come back through the subscribed success and failure handlers.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.helpservices.entity.GatepassHistory;
import com.selrivo.user.modules.helpservices.events.IGatepassHistoryManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGatepassHistoryManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class GatepassHistoryViewModel extends BaseViewModel {

    public final MutableLiveData<GatepassHistory> gatepassHistory = new MutableLiveData<>();
    public final MutableLiveData<String> gatepassError = new MutableLiveData<>();


    /**
     * Creates the view model.
     * @param eventbus to get/post events
     * @param executor thread executor
     */
    public GatepassHistoryViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
    }

    @Subscribe
    public void onGatepassHistoryManagerSuccess(IGatepassHistoryManagerSuccessEvent event) {
        Log.debug("GatepassHistoryViewModel", "onGatepassHistoryManager Success: ");
        gatepassHistory.postValue(event.getGatepassHistory());
    }

    @Subscribe
    public void onGatepassHistoryManagerFailure(IGatepassHistoryManagerFailureEvent event) {
        Log.debug("GatepassHistoryViewModel", "onGatepassHistoryManager Failure");
        // This failure event exposes its text through getErrorMessage, unlike the getMessage used
        // by the failure events of the other view models.
        gatepassError.postValue(event.getErrorMessage());
    }

    public final void loadGatepassHistory(String[] householdidArr, int medIndex) {
        executor.execute(() -> {
            HelpServicesManager manager = HelpServicesManager.instance;
            // The household ids and medIndex come from the caller, and the user id and active flat
            // are read from the manager's profile when the task runs. "P", "0" and 10 are the same
            // on every call.
            manager.networkManager.getGatepassHistory(householdidArr, manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), "P", "0", medIndex, 10);
        });
    }
}
