/*
 * Reports the outcome of deactivating a daily help through a single LiveData holding a
 * NetworkResponseData. A failure is posted as the event's message paired with false, and a success
 * is handed to SharedHelpers with a null message and true.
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

public class DeactivateServiceViewModel extends BaseViewModel {

    /**
     * One channel serves both outcomes, so observers tell them apart by the flag inside the value,
     * not by separate fields.
     */
    public final MutableLiveData<NetworkResponseData> responseData = new MutableLiveData<>();

    /**
     * Creates the view model.
     * @param eventbus to get/post events
     * @param executor thread executor
     */
    public DeactivateServiceViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
    }

    @Subscribe
    public void ondeactivateDailyHelpManagerFailure(IDeactivateDailyHelpManagerFailureEvent event) {
        Log.debug("DeactivateServiceViewModel", "ondeactivateDailyHelpManagerFailure");
        // Built and posted directly here, while the success path goes through SharedHelpers
        // instead.
        responseData.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    @Subscribe
    public void ondeactivateDailyHelpManagerSuccess(IDeactivateDailyHelpManagerSuccessEvent event) {
        Log.debug("DeactivateServiceViewModel", "ondeactivateDailyHelpManagerSuccess");
        // Success carries no message. The null and true go to SharedHelpers.postNetworkResponse together with responseData.
        SharedHelpers.postNetworkResponse(null, true, responseData);
    }

}
