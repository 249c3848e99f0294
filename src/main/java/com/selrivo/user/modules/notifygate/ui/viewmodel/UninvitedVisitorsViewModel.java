/*
 * Turns pre-approval outcome events from EventBus into a single NetworkResponseData LiveData, so
 * the screen watches one field for both success and failure.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.notifygate.events.manager.IPreApprovalFailureEvent;
import com.selrivo.user.modules.notifygate.events.manager.IPreApprovalSuccessEvent;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class UninvitedVisitorsViewModel extends BaseViewModel {

    public final MutableLiveData<NetworkResponseData> visitorsResponse = SharedHelpers.newLiveData();

    public UninvitedVisitorsViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
    }

    @Subscribe
    public void onPreApprovalFailureEvent(IPreApprovalFailureEvent iPreApprovalFailureEvent) {
        Log.debug("UninvitedVisitorsViewModel", "onPreApprovalFailureEvent");
        // A failure carries the event's message with false as the flag and is built here directly;
        // postValue is needed because EventBus may call this off the main thread.
        visitorsResponse.postValue(new NetworkResponseData(iPreApprovalFailureEvent.getMessage(), false));
    }


    @Subscribe
    public void onPreApprovalSuccessEvent(IPreApprovalSuccessEvent iPreApprovalSuccessEvent) {
        Log.debug("UninvitedVisitorsViewModel", "onPreApprovalSuccessEvent");
        // A success carries no message: the shared helper gets null, true and the target LiveData,
        // the opposite flag to the false used on the failure path.
        SharedHelpers.postNetworkResponse(null, true, visitorsResponse);
    }



}
