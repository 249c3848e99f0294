/*
 * Starts a rating edit on the executor and reports the result through two LiveData fields.
 * editRating wraps all seven arguments in an EditRatingTask, which hands them unchanged to the
 * help services manager. The bus handlers then post either a failure, built from the event message
 * with a false flag, or a success, handed with null and true to the shared helper.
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

public class RateAndReviewViewModel extends BaseViewModel {

    /**
     * Success and error go to separate fields, so an observer must watch both to see the outcome
     * of one edit.
     */
    public final MutableLiveData<NetworkResponseData> editRatingSuccess = new MutableLiveData<>();
    public final MutableLiveData<NetworkResponseData>
            editRatingError = new MutableLiveData<>();

    public RateAndReviewViewModel(EventbusImpl eventBus, BusinessExecutor executor) {
        super(eventBus, executor);
    }

    /**
     * Arguments are forwarded in order. No range check is done here.
     */
    public final void editRating(String comment, String rate, String dailyHelpId, int punctualRating, int regularRating, int serviceRating, int attitudeRating) {
        Log.debug("RateAndReviewViewModel", "editRating()");
        EditRatingTask task = new EditRatingTask(comment, rate, dailyHelpId, punctualRating, regularRating, serviceRating, attitudeRating);
        executor.execute(task);
    }

    /**
     * These handlers fire only while this object is registered with the bus, and both post rather
     * than set, so they may run off the main thread.
     */
    @Subscribe
    public void onEditRatingManagerFailure(IEditRatingManagerFailureEvent event) {
        Log.debug("RateAndReviewViewModel", "onEditRatingManagerFailure");
        editRatingError.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    @Subscribe
    public void onEditRatingManagerSuccess(IEditRatingManagerSuccessEvent event) {
        Log.debug("RateAndReviewViewModel", "onEditRatingManagerSuccess");
        SharedHelpers.postNetworkResponse(null, true, editRatingSuccess);
    }
}
