/*
 * Starts a lead capture on a background executor and turns the failure and success events that
 * come back through the event bus into one LiveData result for the UI. captureLead only hands the
 * request to the lead engine. The outcome arrives later in one of the two @Subscribe handlers, so
 * the bus must deliver those events to this instance for leadCaptureResult to change.
 */
package com.selrivo.user.modules.leads.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.leads.events.manager.ICaptureLeadFailureManagerEvent;
import com.selrivo.user.modules.leads.events.manager.ICaptureLeadSuccessManagerEvent;
import com.selrivo.user.modules.leads.manager.LeadManager;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class CaptureLeadViewModel extends BaseViewModel {
    private static final String TAG = "CaptureLeadViewModel";
    /**
     * Both handlers write this with postValue, so it can be set from any thread. If two results
     * are posted before the main thread runs, observers see only the last one.
     */
    public final MutableLiveData<NetworkResponseData> leadCaptureResult = new MutableLiveData<>();

    public CaptureLeadViewModel(EventbusImpl eventBus, BusinessExecutor businessExecutor) {
        super(eventBus, businessExecutor);
    }

    public final void captureLead(String leadType, String productType) {
              executor.execute(new Runnable() {
                  @Override
                  public void run() {
                      // The user id is read when the task runs on the executor, not when
                      // captureLead is called.
                      LeadManager leadManager = LeadManager.instance;
                      Log.debug("LeadManager", "captureLead");
                      leadManager.leadEngine.captureLead(leadManager.userProfile.getUserid(), leadType, productType);
                  }
              });
    }

    @Subscribe
    public void onCaptureLeadManagerFailure(ICaptureLeadFailureManagerEvent event) {
        Log.debug(TAG,"onCaptureLeadManagerFailure");
        leadCaptureResult.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    @Subscribe
    public void onCaptureLeadManagerSuccess(ICaptureLeadSuccessManagerEvent event) {
        Log.debug(TAG,"onCaptureLeadManagerSuccess");
        SharedHelpers.postNetworkResponse(null, true, leadCaptureResult);
    }
}
