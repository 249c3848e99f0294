/*
 * Drives the vehicle history screen. loadHistory queues a history fetch for the current user and
 * active flat on the business executor, and the result comes back as success or failure events
 * handled by the two @Subscribe methods. Those handlers post the vehicle details and the history
 * list. All three methods update metaLiveData with a numeric state, but only while the list is
 * empty or forceRefresh is set, so a reload over data already shown stays silent.
 */
package com.selrivo.user.modules.vehicles.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData;
import com.selrivo.user.modules.vehicles.entity.HistoryDay;
import com.selrivo.user.modules.vehicles.entity.VehicleList;
import com.selrivo.user.modules.vehicles.events.manager.IVehicleHistoryFailureEvent;
import com.selrivo.user.modules.vehicles.events.manager.IVehicleHistorySuccessEvent;
import com.selrivo.user.modules.vehicles.manager.VehicleManager;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class VehicleHistoryViewModel extends BaseViewModel {

    public final MutableLiveData<List<HistoryDay>> historyList = new MutableLiveData<>();
    public final MutableLiveData<ListMetaLiveData> metaLiveData = new MutableLiveData<>();
    public final MutableLiveData<VehicleList> vehicleDetails = new MutableLiveData<>();
    /**
     * All three state checks read this flag, and nothing in this class changes it; set it to
     * report states even when a list is already shown.
     */
    public boolean forceRefresh = false;

    public VehicleHistoryViewModel(EventbusImpl eventMgr, BusinessExecutor businessExecutor) {
        super(eventMgr, businessExecutor);
    }


    public final void loadHistory(String vehicleId, String vehicleNumber) {
        executor.execute(() -> {
            VehicleManager manager = VehicleManager.INSTANCE;
            manager.engine.getVehicleHistoryList(manager.userProfile.getUserid(),
                    manager.userProfile.getActiveFlat(), vehicleId, vehicleNumber);
        });
        // setValue must run on the main thread and applies at once, while the handlers use
        // postValue, so state 1 reaches observers before state 2 or 3 even though the fetch was
        // queued first.
        if (historyList.getValue() == null || historyList.getValue().size() == 0 || forceRefresh)
            metaLiveData.setValue(new ListMetaLiveData(1, null));
    }


    @Subscribe
    public void onHistoryListFailure(IVehicleHistoryFailureEvent event) {
        Log.debug("VehicleHistoryViewModel","onHistoryListFailure");
        if (historyList.getValue() == null || historyList.getValue().size() == 0 || forceRefresh)
            metaLiveData.postValue(new ListMetaLiveData(2, event.getMessage()));
    }

    @Subscribe
    public void onHistoryListSuccess(IVehicleHistorySuccessEvent event) {
        Log.debug("VehicleHistoryViewModel","onHistoryListSuccess");
        if (historyList.getValue() == null || historyList.getValue().size() == 0 || forceRefresh)
            metaLiveData.postValue(new ListMetaLiveData(3, null));
        // Details and list are posted after the state, and the empty check above still sees the
        // previous list, not this one.
        vehicleDetails.postValue(event.getVehicleDetails());
        historyList.postValue(event.getVehicleHistory());
    }

}
