/*
 * Sends reminders and withdraws pending flat requests on the business executor, posting each
 * outcome to the single networkResponse LiveData. Reminder calls go to UserProfileManager's engine
 * and deletions go to FlatManager. Their results come back only through the @Subscribe handlers.
 * Because both actions report into the same field, an observer sees the latest outcome of
 * whichever action finished, as a failure message with false or a null message with true.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.LocationLogger;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.events.manager.IDeleteFlatFailureEvent;
import com.selrivo.user.modules.flats.events.manager.IDeleteFlatSuccessEvent;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.events.manager.ISendReminderFailureEvent;
import com.selrivo.user.modules.userprofile.events.manager.ISendReminderSuccessEvent;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class UnApprovedViewModel extends BaseViewModel {
    /**
     * Holds instances of mutable live data.
     */
    public final MutableLiveData<NetworkResponseData> networkResponse = new MutableLiveData<>();

    public UnApprovedViewModel(EventbusImpl eventbus, BusinessExecutor businessExecutor) {
        super(eventbus, businessExecutor);
    }

    /**
     * Getter for network response.
     */
    public final MutableLiveData getNetworkResponse() {
        // Returns the same object as the public networkResponse field, typed as a raw
        // MutableLiveData.
        return this.networkResponse;
    }

    /**
     * SendReminder.
     */
    public final void sendReminder(String activityId, String societyId) {
        // The ids are captured by the lambda and sent as given. The outcome arrives through the
        // reminder handlers, not as a return value.
        executor.execute(
                () -> UserProfileManager.instance.engine.sendReminder(activityId, societyId));
    }

    /**
     * Withdraws the pending request for the flat; the outcome arrives on networkResponse.
     */
    public final void deleteFlat(Flat flat) {
        // The temporary id is read on the calling thread, so a null flat throws here rather than
        // inside the executor, and the task captures only the id string.
        final String flatId = flat.getTempFlatId();
        executor.execute(() -> FlatManager.instance.deleteFlat(flatId));
    }

    @Subscribe
    public void onDeleteFlatFailure(IDeleteFlatFailureEvent event) {
        // Failures post the event's message with false; the success handler below posts a null
        // message with true.
        this.networkResponse.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    @Subscribe
    public void onDeleteFlatSuccess(IDeleteFlatSuccessEvent event) {
        this.networkResponse.postValue(new NetworkResponseData(null, true));
    }

    /**
     * onSendReminderFailure
     */
    @Subscribe
    public void onSendReminderFailure(ISendReminderFailureEvent event) {
        Log.debug("UnApprovedViewModel", "onSendReminderFailure");
        // Reminder and delete results share networkResponse, so a reminder failure replaces any
        // earlier delete outcome.
        this.networkResponse.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    /**
     * onSendReminderSuccess
     */
    @Subscribe
    public void onSendReminderSuccess(ISendReminderSuccessEvent event) {
        Log.debug("UnApprovedViewModel", "onSendReminderSuccess");
        // Hands the null/true pair and the field itself to LocationLogger.postNetworkResponse,
        // where the other handlers build NetworkResponseData here.
        LocationLogger.postNetworkResponse(null, true, this.networkResponse);
    }
}
