/*
 * Listens for the same edit rating events as the rate-and-review view model and posts them into
 * its own two fields, but it has no method that starts an edit. Failures carry the event message
 * with a false flag, and successes go to the shared helper with null and true.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.helpservices.events.IEditRatingManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IEditRatingManagerSuccessEvent;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class RatingViewModel extends BaseViewModel {

    public final MutableLiveData<NetworkResponseData> editRatingSuccess = new MutableLiveData<>();
    public final MutableLiveData<NetworkResponseData>
            editRatingError = new MutableLiveData<>();

    public RatingViewModel(EventbusImpl eventBus, BusinessExecutor executor) {
        super(eventBus, executor);
    }

    /**
     * EventBus delivers an event to every registered subscriber of its type, so this handler and
     * any other registered edit rating handler each receive the same event.
     */
    @Subscribe
    public void onEditRatingManagerFailure(IEditRatingManagerFailureEvent event) {
        Log.debug("RatingViewModel", "onEditRatingManagerFailure");
        editRatingError.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    @Subscribe
    public void onEditRatingManagerSuccess(IEditRatingManagerSuccessEvent event) {
        Log.debug("RatingViewModel", "onEditRatingManagerSuccess");
        SharedHelpers.postNetworkResponse(null, true, editRatingSuccess);
    }
}
