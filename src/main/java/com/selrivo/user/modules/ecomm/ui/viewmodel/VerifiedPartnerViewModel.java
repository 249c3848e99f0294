/*
 * Connects the verified-partner screen to the ecomm backend. Each request method wraps its
 * arguments in a Runnable and queues it on the shared executor. Each result arrives later as an
 * event-bus event, and a matching @Subscribe handler posts it to one of the LiveData fields. The
 * list fetch reports success through verifiedPartners and failure through verifiedPartnerResult.
 * Approval changes report through updatedPartners or setPartnerResult. Opt-status changes report
 * through optStatusResult. Every handler uses postValue, so events may be delivered on any thread.
 */
package com.selrivo.user.modules.ecomm.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.ecomm.entity.PartnerEnable;
import com.selrivo.user.modules.ecomm.entity.TrustedPartner;
import com.selrivo.user.modules.ecomm.events.manager.IGetVerifiedPartnerFailureEvent;
import com.selrivo.user.modules.ecomm.events.manager.IGetVerifiedPartnerSuccessEvent;
import com.selrivo.user.modules.ecomm.events.manager.IOptStatusChangeEvent;
import com.selrivo.user.modules.ecomm.events.manager.ISetVerifiedPartnerFailureEvent;
import com.selrivo.user.modules.ecomm.events.manager.ISetVerifiedPartnerSuccessEvent;
import com.selrivo.user.modules.shared.viewmodels.IDResultPojo;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class VerifiedPartnerViewModel extends BaseViewModel{

    private static final String TAG = "VerifiedPartnerViewModel";

    /**
     * Only failures of the list fetch are posted here, always with success false. Successful lists
     * go to verifiedPartners.
     */
    public final MutableLiveData<NetworkResponseData> verifiedPartnerResult = new MutableLiveData<>();
    public final MutableLiveData<IDResultPojo> setPartnerResult = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<TrustedPartner>> verifiedPartners = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<TrustedPartner>> updatedPartners = new MutableLiveData<>();
    public final MutableLiveData<NetworkResponseData> optStatusResult = SharedHelpers.newLiveData();
    public final MutableLiveData<String> statusMessage = new MutableLiveData<>();

    public VerifiedPartnerViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
    }

    public void updateOptStatus(final String flatId, final String optStatus) {
        executor.execute(new UpdateOptStatusTask(flatId, optStatus));
    }

    public void fetchVerifiedPartners(final String flatId){
        executor.execute(new FetchVerifiedPartnersTask(flatId));
    }

    public void saveFlatOptStatus(final String flatId, final String optStatus){
        executor.execute(new SaveFlatOptStatusTask(flatId, optStatus));
    }

    /**
     * Arguments are reordered for SetPartnerApprovalTask, which takes (partnerId, checked,
     * flatId).
     */
    public void setPartnerApproval(final String partnerId, final String flatId, final boolean value){
        executor.execute(new SetPartnerApprovalTask(partnerId, value, flatId));
    }

    /**
     * Persists the count in the background only. The in-memory config value must be updated by the
     * caller.
     */
    public void saveClickCount(final int count){
        executor.execute(new SaveClickCountTask(count));
    }

    @Subscribe
    public void onOptStatusEvent(IOptStatusChangeEvent event) {
        Log.debug(TAG, "onOptStatusEvent");
        NetworkResponseData networkResponseData = new NetworkResponseData(
                event.getMessage(), event.getOptStatus(), event.isSuccess());
        optStatusResult.postValue(networkResponseData);
    }

    @Subscribe
    public void onSetVerifiedPartnerFailure(ISetVerifiedPartnerFailureEvent event) {
        Log.debug(TAG, "onSetVerifiedPartnerFailure");
        ArrayList<TrustedPartner> tps = new ArrayList<>();
        // Each failed entry becomes a TrustedPartner built from only its partner id and the
        // event's flat id. Such objects can be looked up in the full list only if
        // TrustedPartner.equals matches on those fields.
        for (PartnerEnable partnerEnable : event.getPartnerId()) {
            TrustedPartner trustedPartner = new TrustedPartner(partnerEnable.getPartnerId(), event.getFlatId());
            tps.add(trustedPartner);
        }
        setPartnerResult.postValue(new IDResultPojo(tps, event.getMessage()));
    }

    @Subscribe
    public void onSetVerifiedPartnerSuccess(ISetVerifiedPartnerSuccessEvent event) {
        Log.debug(TAG, "onSetVerifiedPartnerSuccess");
        // The partner list from the event is posted unchanged. Observers copy the approval fields
        // from it onto the rows they already show.
        updatedPartners.postValue(event.getPartners());

    }

    @Subscribe
    public void onVerifiedPartnerFailure(IGetVerifiedPartnerFailureEvent event){
        Log.debug(TAG, "onVerifiedPartnerFailure");
        verifiedPartnerResult.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    @Subscribe
    public void onVerifiedPartnerSuccess(IGetVerifiedPartnerSuccessEvent event){
        Log.debug(TAG, "onVerifiedPartnerSuccess");
        verifiedPartners.postValue(event.getVerifiedPartners());
    }
}
