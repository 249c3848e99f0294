/*
 * Backs the opt-in confirmation step. It queues the remote opt-status change and the local save of
 * the flat's status on the shared executor. Outcomes arrive as event-bus opt-status events, which
 * it repackages as NetworkResponseData in result for observers. No method returns a result
 * directly, so callers must observe result.
 */
package com.selrivo.user.modules.ecomm.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.ecomm.events.manager.IOptStatusChangeEvent;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class VerifiedPartnerConfirmationViewModel extends BaseViewModel {

    private static final String TAG = "VerifiedPartnerConfirmationViewModel";

    public final MutableLiveData<NetworkResponseData> result = new MutableLiveData<>();

    public VerifiedPartnerConfirmationViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
    }

    public void submitOptStatus(final String flatId, final String optStatus){
        executor.execute(new SubmitOptStatusTask(flatId, optStatus));
    }

    public void saveFlatOptStatus(final String flatId, final String optStatus){
        executor.execute(new ConfirmationSaveFlatOptStatusTask(flatId, optStatus));
    }

    @Subscribe
    public void onOptStatusEvent(IOptStatusChangeEvent event) {
        Log.debug(TAG, "onOptStatusEvent");
        NetworkResponseData networkResponseData = new NetworkResponseData(
                event.getMessage(), event.getOptStatus(), event.isSuccess());
        // postValue can be called from any thread. Observers receive the value on the main thread,
        // and if several values are posted before dispatch, only the latest is delivered.
        result.postValue(networkResponseData);
    }

}
