/*
 * Loads the management committee list and exposes it together with a status value for the screen.
 * fetchManagementCommittee asks ApartmentManager's engine on the business executor, using the user
 * id and active flat from the manager's profile. The outcome arrives later as bus events handled
 * by the two @Subscribe methods. Success posts the list and status 3, and failure posts status 2
 * with the event's message.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.apartment.entity.EmergencyContacts;
import com.selrivo.user.modules.apartment.events.manager.IGetManagementCommitteeListManagerFailureEvent;
import com.selrivo.user.modules.apartment.events.manager.IGetManagementCommitteeListManagerSuccessEvent;
import com.selrivo.user.modules.apartment.manager.ApartmentManager;
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ManagementCommitteeViewModel extends BaseViewModel {
    public final MutableLiveData<List<EmergencyContacts>> committeeLiveData = new MutableLiveData<>();
    public final MutableLiveData<ListMetaLiveData> metaLiveData = new MutableLiveData<>();

    public ManagementCommitteeViewModel(@NonNull EventbusImpl eventbusImpl, @NonNull BusinessExecutor businessExecutor) {
        super(eventbusImpl, businessExecutor);
    }

    public final void fetchManagementCommittee() {
        this.executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ApartmentManager apartmentManager = ApartmentManager.instance;
                Log.debug("ApartmentManager", "getManagementCommittee");
                apartmentManager.engine.getManagementCommittee(apartmentManager.userProfile.getUserid(), apartmentManager.userProfile.getActiveFlat());
            }
        });
        // Status 1 is set only while no list has been received, so a refresh keeps the shown list
        // and its status. setValue must run on the main thread, so this method must be called from
        // it. The check runs right after queuing the request, which does not wait for it.
        if (null == this.committeeLiveData.getValue()) {
            this.metaLiveData.setValue(new ListMetaLiveData(1, null));
        }
    }

    @Subscribe
    public void onGetManagementCommitteeListManagerFailure(IGetManagementCommitteeListManagerFailureEvent iGetManagementCommitteeListManagerFailureEvent) {
        Log.debug("EmergencyContactsViewModel", "onGetEmergencyListManagerFailure");
        // Bus handlers may run off the main thread, hence postValue. A failure leaves
        // committeeLiveData as it was, so an earlier list stays visible beside the error status.
        this.metaLiveData.postValue(new ListMetaLiveData(2, iGetManagementCommitteeListManagerFailureEvent.getMessage()));
    }

    @Subscribe
    public void onGetManagementCommitteeListManagerSuccess(IGetManagementCommitteeListManagerSuccessEvent iGetManagementCommitteeListManagerSuccessEvent) {
        Log.debug("EmergencyContactsViewModel", "onGetEmergencyListManagerSuccess");
        // The list from the event is posted as is, even if null, before status 3 is posted.
        this.committeeLiveData.postValue(iGetManagementCommitteeListManagerSuccessEvent.getManagementCommittee());
        this.metaLiveData.postValue(new ListMetaLiveData(3, null));
    }
}
