/*
 * Connects a parcel detail screen to ParcelManager. Each request is handed to the executor
 * inherited from BaseViewModel and returns nothing directly; answers come back later as event-bus
 * events, which the @Subscribe handlers turn into LiveData updates. A detail fetch ends in
 * parcelDetail on success, or in parcelDetailResult with the flag false on failure. A collect
 * request ends in collectedMessage or collectedErrorMessage. Observers see only the latest value
 * posted to each field.
 */
package com.selrivo.user.modules.myparcels.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.myparcels.entity.ParcelDetail;
import com.selrivo.user.modules.myparcels.events.manager.IParcelCollectedManagerFailureEvent;
import com.selrivo.user.modules.myparcels.events.manager.IParcelCollectedManagerSuccessEvent;
import com.selrivo.user.modules.myparcels.events.manager.IParcelDetailFailureEvent;
import com.selrivo.user.modules.myparcels.events.manager.IParcelDetailSuccessEvent;
import com.selrivo.user.modules.myparcels.manager.ParcelManager;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class ParcelDetailViewModel extends BaseViewModel {
    /**
     * Written only by the fetch failure handler; a successful fetch goes to parcelDetail and never
     * touches this field.
     */
    public final MutableLiveData<NetworkResponseData> parcelDetailResult = new MutableLiveData<>();
    public final MutableLiveData<ParcelDetail> parcelDetail = new MutableLiveData<>();
    public final MutableLiveData<String> collectedMessage = new MutableLiveData<>();
    public final MutableLiveData<String> collectedErrorMessage = new MutableLiveData<>();

    public ParcelDetailViewModel(EventbusImpl eventBus, BusinessExecutor businessExecutor) {
        super(eventBus, businessExecutor);
    }

    /**
     * The user id and active flat are read inside the task, so they are the profile's values at
     * the moment the executor runs it, not when this method is called.
     */
    public final void fetchParcelDetail(final String parcelId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ParcelManager parcelManager = ParcelManager.INSTANCE;
                StringBuilder builder = new StringBuilder("getParcelDetail: ");
                // The builder, the parcel id and a tag are passed to the helper before the fetch
                // starts, and the builder is not used afterwards.
                SharedHelpers.appendAndLog(builder, parcelId, "ParcelManager");
                parcelManager.engine.fetchParcelDetail(parcelManager.userProfile.getUserid(), parcelManager.userProfile.getActiveFlat(), parcelId);
            }
        });
    }

    /**
     * Nothing is returned here; the view model learns the outcome only through the
     * collected-manager events handled below.
     */
    public final void collectParcel(final String parcelId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ParcelManager.INSTANCE.markParcelCollected(parcelId);
            }
        });
    }

    /**
     * Each handler only logs and then posts. postValue may be called from any thread and delivers
     * on the main thread, while setValue must run on the main thread.
     */
    @Subscribe
    public void onReceiveParcelDetailFailureEvent(IParcelDetailFailureEvent event) {
        Log.d("ParcelDetailViewModel", "onReceiveParcelDetailFailureEvent");
        parcelDetailResult.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    @Subscribe
    public void onReceiveParcelDetailSuccessEvent(IParcelDetailSuccessEvent event) {
        Log.d("ParcelDetailViewModel", "onReceiveParcelDetailSuccessEvent");
        parcelDetail.postValue(event.getParcelDetail());
    }

    @Subscribe
    public void onParcelCollectedManagerSuccess(IParcelCollectedManagerSuccessEvent event) {
        Log.d("ParcelDetailViewModel", "onParcelCollectedManagerSuccess");
        collectedMessage.postValue(event.getMessage());
    }

    /**
     * Failures go to a different LiveData from successes, so a screen can observe error text
     * separately from the confirmation message.
     */
    @Subscribe
    public void onParcelCollectedEngineFailure(IParcelCollectedManagerFailureEvent event) {
        Log.d("ParcelDetailViewModel", "onParcelCollectedEngineSuccess");
        collectedErrorMessage.postValue(event.getMessage());
    }
}
