/*
 * Loads the house help list for a user and flat. fetchHouseHelpList queues a task on the executor,
 * and the two event handlers report the outcome to separate LiveData fields: the list on success,
 * or the message text on failure. Observers therefore need to watch both fields to learn when a
 * fetch has ended.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.notifygate.entity.HouseHelpListPojo;
import com.selrivo.user.modules.notifygate.events.manager.IGetHouseHelpListFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.IGetHouseHelpListSuccessManagerEvent;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class HouseHelpListViewModel extends BaseViewModel {

    public final MutableLiveData<ArrayList<HouseHelpListPojo>> houseHelpList = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public HouseHelpListViewModel(EventbusImpl eventBus, BusinessExecutor executor) {
        super(eventBus, executor);
    }

    public final void fetchHouseHelpList(String userId, String flatId) {
        executor.execute(new FetchHouseHelpListTask(userId, flatId));
    }

    @Subscribe
    public void onGetHouseHelpListFailureEvent(IGetHouseHelpListFailureManagerEvent e) {
        Log.debug("HouseHelpListViewModel", "ongetHouseHelpListManagerFailure");
        // Only the message string is kept, so observers cannot tell failures apart except by their
        // text.
        errorMessage.postValue(e.getMessage());
    }

    @Subscribe
    public void onGetHouseHelpListSuccessEvent(IGetHouseHelpListSuccessManagerEvent e) {
        Log.debug("HouseHelpListViewModel", "onGetHouseHelpListManagerSuccess");
        // The list is posted exactly as the event carries it; postValue lets this handler run off
        // the main thread.
        houseHelpList.postValue(e.getHouseHelpList());
    }
}
