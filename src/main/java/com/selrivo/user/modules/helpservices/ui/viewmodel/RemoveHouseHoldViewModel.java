/*
 * Deactivates one daily help by queuing a DeactivateDailyHelpTask on the executor and reports the
 * outcome on one LiveData field. Unlike the rating view models, failure and success share
 * deactivateResult: a failure posts the event message with a false flag, and a success is handed
 * with null and true to the shared helper.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.helpservices.events.IDeactivateDailyHelpManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IDeactivateDailyHelpManagerSuccessEvent;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class RemoveHouseHoldViewModel extends BaseViewModel {
    /**
     * Observers must tell the two outcomes apart by the flag inside the posted data, not by which
     * field changed.
     */
    public final MutableLiveData<NetworkResponseData>
            deactivateResult = new MutableLiveData<>();

    public RemoveHouseHoldViewModel(EventbusImpl eventBus, BusinessExecutor executor) {
        super(eventBus, executor);
    }

    /**
     * The reason comment and reason code come from the caller; the profile gives the user and flat.
     */
    public final void deactivateDailyHelp(String reasonComment, String reasonCode, String dailyHelpId) {
        Log.debug("RemoveHouseHoldViewModel", "deactivateDailyHelp()");
        DeactivateDailyHelpTask task = new DeactivateDailyHelpTask(reasonComment, reasonCode, dailyHelpId);
        executor.execute(task);
    }

    @Subscribe
    public void ondeactivateDailyHelpManagerFailure(IDeactivateDailyHelpManagerFailureEvent event) {
        Log.debug("RemoveHouseHoldViewModel", "ondeactivateDailyHelpManagerFailure");
        // Reaches observers only while this object is registered with the bus.
        deactivateResult.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    @Subscribe
    public void ondeactivateDailyHelpManagerSuccess(IDeactivateDailyHelpManagerSuccessEvent event) {
        Log.debug("RemoveHouseHoldViewModel", "ondeactivateDailyHelpManagerSuccess");
        SharedHelpers.postNetworkResponse(null, true, deactivateResult);
    }
}
