/*
 * Backs the household screen with one LiveData per result: household details, daily help,
 * vehicles, smart access, trusted partners and BLE errors. Each result with a failure event has
 * its own error-message field. Requests are handed to the business executor, and every LiveData
 * write in this class happens in a greenrobot EventBus handler. Those handlers run on the posting
 * thread, so they write with postValue. No handler reads another field, so each field changes on
 * its own.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.entity.ContentWrapper;
import com.selrivo.user.common.interfaces.platform.IBleTransErrorEvent;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.apartment.ui.viewmodel.ModelActionRunnable;
import com.selrivo.user.modules.dashboard.entity.Household;
import com.selrivo.user.modules.dashboard.entity.SmartAccessStatus;
import com.selrivo.user.modules.dashboard.events.IHouseholdDetailsFailureManagerEvent;
import com.selrivo.user.modules.dashboard.events.IHouseholdDetailsSuccessManagerEvent;
import com.selrivo.user.modules.dashboard.events.ISmartAccessEvent;
import com.selrivo.user.modules.ecomm.entity.PartnerEnable;
import com.selrivo.user.modules.ecomm.entity.TrustedPartner;
import com.selrivo.user.modules.ecomm.events.manager.ISetVerifiedPartnerFailureEvent;
import com.selrivo.user.modules.ecomm.events.manager.ISetVerifiedPartnerSuccessEvent;
import com.selrivo.user.modules.helpservices.entity.Dhelp;
import com.selrivo.user.modules.helpservices.events.ISetDailyHelpNotificationStatusManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.ISetDailyHelpNotificationStatusManagerSuccessEvent;
import com.selrivo.user.modules.shared.viewmodels.IDResultPojo;
import com.selrivo.user.modules.vehicles.entity.VehicleList;
import com.selrivo.user.modules.vehicles.events.manager.INotifyVehicleFailureManagerEvent;
import com.selrivo.user.modules.vehicles.events.manager.INotifyVehicleSuccessManagerEvent;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class HouseholdViewModel extends BaseViewModel {
    public final MutableLiveData<String> bleErrorMessage = new MutableLiveData<>();
    public final MutableLiveData<String> householdErrorMessage = new MutableLiveData<>();
    public final MutableLiveData<Household> household = new MutableLiveData<>();
    public final MutableLiveData<Dhelp> dhelp = new MutableLiveData<>();
    public final MutableLiveData<String> dailyHelpErrorMessage = new MutableLiveData<>();
    /**
     * Unlike its siblings, this field is built by SharedHelpers.newLiveData instead of the
     * constructor; in this class only onNotifVehicleManagerSuccess writes it.
     */
    public final MutableLiveData<VehicleList> vehicleList = com.lyokone.location.SharedHelpers.newLiveData();
    public final MutableLiveData<String> vehicleErrorMessage = new MutableLiveData<>();
    public final MutableLiveData<SmartAccessStatus> smartAccessStatus = new MutableLiveData<>();
    public final MutableLiveData<IDResultPojo> verifiedPartnerResult = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<TrustedPartner>> trustedPartners = new MutableLiveData<>();
    public final MutableLiveData<ContentWrapper<Boolean>> booleanResult = new MutableLiveData<>();

    public HouseholdViewModel(EventbusImpl eventbusImpl, BusinessExecutor businessExecutor) {
        super(eventbusImpl, businessExecutor);
    }

    /**
     * The flag is passed unchanged, together with the constant 0, to a PrefBooleanWriter run on
     * the executor. This method posts nothing itself; in this class, household and
     * householdErrorMessage are set only by the two household handlers below.
     */
    public final void loadHouseholdDetails(boolean z) {
        Log.debug("HouseholdViewModel", "getHouseholdDetails");
        this.executor.execute(new PrefBooleanWriter(0, z));
    }

    /**
     * Stores the household as it is now shown (model action 8), so a later load from the database
     * returns the changed entries.
     */
    public final void saveHouseholdDetails(Household household) {
        // Runs on the executor, so the write may still be pending when this method returns, and no
        // LiveData in this class reports its outcome.
        this.executor.execute(new ModelActionRunnable(8, household));
    }

    public final void setPartnersVerified(String str, String str2) {
        // Passes the code 24, this view model and both strings to an OpcodeRunnable on the
        // executor; that class, not this one, decides what each string means.
        this.executor.execute(new androidx.media3.common.util.OpcodeRunnable(24, this, str, str2));
    }

    @Subscribe
    public void onHouseholdManagerFailure(IHouseholdDetailsFailureManagerEvent iHouseholdDetailsFailureManagerEvent) {
        Log.debug("HouseholdViewModel", "onHouseholdManagerFailure");
        // Posts only the event's message. household keeps its last value, so observers can see old
        // details next to the error.
        this.householdErrorMessage.postValue(iHouseholdDetailsFailureManagerEvent.getMessage());
    }

    @Subscribe
    public void onHouseholdManagerSuccess(IHouseholdDetailsSuccessManagerEvent iHouseholdDetailsSuccessManagerEvent) {
        Log.debug("HouseholdViewModel", "onHouseholdManagerSuccess");
        this.household.postValue(iHouseholdDetailsSuccessManagerEvent.getHousehold());
    }

    @Subscribe
    public void onNotifVehicleManagerFailure(INotifyVehicleFailureManagerEvent iNotifyVehicleFailureManagerEvent) {
        Log.debug("HouseholdViewModel", "onNotifVehicleManagerFailure");
        this.vehicleErrorMessage.postValue(iNotifyVehicleFailureManagerEvent.getMessage());
    }

    @Subscribe
    public void onNotifVehicleManagerSuccess(INotifyVehicleSuccessManagerEvent iNotifyVehicleSuccessManagerEvent) {
        Log.debug("HouseholdViewModel", "onNotifVehicleManagerSuccess");
        this.vehicleList.postValue(iNotifyVehicleSuccessManagerEvent.getVehicleList());
    }

    @Subscribe
    public void onSetVerifiedPartnerFailure(ISetVerifiedPartnerFailureEvent iSetVerifiedPartnerFailureEvent) {
        Log.debug("HouseholdViewModel", "onSetVerifiedPartnerFailure");
        // On failure, the requested partners are echoed back: each partner id in the event becomes
        // a TrustedPartner paired with the event's single flat id. For example, ids [p1, p2] with
        // flat F give [(p1, F), (p2, F)] plus the failure message; an empty id list still posts an
        // IDResultPojo with an empty list.
        ArrayList arrayList = new ArrayList();
        for (PartnerEnable partnerEnable : iSetVerifiedPartnerFailureEvent.getPartnerId()) {
            arrayList.add(new TrustedPartner(partnerEnable.getPartnerId(), iSetVerifiedPartnerFailureEvent.getFlatId()));
        }
        this.verifiedPartnerResult.postValue(new IDResultPojo(arrayList, iSetVerifiedPartnerFailureEvent.getMessage()));
    }

    @Subscribe
    public void onSetVerifiedPartnerSuccess(ISetVerifiedPartnerSuccessEvent iSetVerifiedPartnerSuccessEvent) {
        Log.debug("HouseholdViewModel", "onSetVerifiedPartnerSuccess");
        // Success and failure land in different fields, trustedPartners and verifiedPartnerResult,
        // so a screen must observe both to learn the outcome.
        this.trustedPartners.postValue(iSetVerifiedPartnerSuccessEvent.getPartners());
    }

    @Subscribe
    public void onSmartAccessData(ISmartAccessEvent iSmartAccessEvent) {
        this.smartAccessStatus.postValue(iSmartAccessEvent.getSmartAccessStatus());
    }

    @Subscribe
    public void onSmartBleErrorEvent(IBleTransErrorEvent iBleTransErrorEvent) {
        // EventBus delivers by event type, so every IBleTransErrorEvent posted on the bus updates
        // bleErrorMessage, not only those raised by this screen's requests.
        this.bleErrorMessage.postValue(iBleTransErrorEvent.getMessage());
    }

    @Subscribe
    public void onsetDailyHelpsNotificationStatusManagerFailure(ISetDailyHelpNotificationStatusManagerFailureEvent iSetDailyHelpNotificationStatusManagerFailureEvent) {
        Log.debug("HouseholdViewModel", "onsetDailyHelpsNotificationStatusManagerFailure");
        this.dailyHelpErrorMessage.postValue(iSetDailyHelpNotificationStatusManagerFailureEvent.getMessage());
    }

    @Subscribe
    public void onsetDailyHelpsNotificationStatusManagerSuccess(ISetDailyHelpNotificationStatusManagerSuccessEvent iSetDailyHelpNotificationStatusManagerSuccessEvent) {
        Log.debug("HouseholdViewModel", "onsetDailyHelpsNotificationStatusManagerSuccess");
        this.dhelp.postValue(iSetDailyHelpNotificationStatusManagerSuccessEvent.dhelp());
    }
}
