/*
 * Lets a screen add security alert contacts for a flat and fetch the flat's current contact list.
 * Each request method only queues work on the executor inherited from BaseViewModel and returns at
 * once. The outcome arrives later as an EventBus event, which a @Subscribe handler copies into a
 * success or error LiveData field for the UI to observe. Because results come back only through
 * the bus, the instance must be registered on it for any field other than flat to change.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.notifygate.events.manager.IGetSecurityContactListFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.IGetSecurityContactListSuccessManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISecurityListAddFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISecurityListAddSuccessManagerEvent;
import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;
import com.selrivo.user.modules.notifygate.ui.pojo.ContactDataResponse;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class SecurityAlertContactViewModel extends BaseViewModel {

    /**
     * Holds the active flat read by loadFlat and stays empty until that method has run.
     */
    public final MutableLiveData<Flat> flat = new MutableLiveData<>();

    public final MutableLiveData<ContactDataResponse> addContactResult = new MutableLiveData<>();

    /**
     * Errors and results live in separate fields, so an observer of one never sees the other, and
     * each field replays its last value to a newly attached observer.
     */
    public final MutableLiveData<String> addContactError = new MutableLiveData<>();

    public final MutableLiveData<ContactDataResponse> contactList = new MutableLiveData<>();

    public final MutableLiveData<String> contactListError = new MutableLiveData<>();


    public SecurityAlertContactViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
    }

    /**
     * contactPojo is a raw ArrayList handed to the engine as is, with no element type checked
     * here.
     */
    public final void addSecurityContacts(final String societyId, final String flatId, final String securityUserId, final ArrayList contactPojo) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                NotifyGateManager.instance.engine.addSecurityContacts(societyId, flatId, securityUserId, contactPojo);
            }
        });
    }

    public final void loadFlat() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The flat is read on the executor rather than the caller's thread, and if no flat
                // is active and the field is null, observers receive null.
                Flat sFlat = FlatManager.instance.activeFlat;
                // postValue is used rather than setValue because this runs off the main thread; if
                // several posts land before the main thread runs, only the last one is delivered.
                flat.postValue(sFlat);
            }
        });
    }

    public final void fetchContactList(final String flatId, final String societyId, final String securityUserId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                NotifyGateManager.instance.loadSecurityAlertContacts(securityUserId, flatId, societyId);
            }
        });
    }


    /**
     * EventBus calls handlers on the posting thread by default, which may not be the main thread,
     * so postValue is used here as well.
     */
    @Subscribe
    public void onAddingSecurityContactListFailure(ISecurityListAddFailureManagerEvent iSecurityListAddFailureManagerEvent) {
        addContactError.postValue(iSecurityListAddFailureManagerEvent.getMessage());
    }


    @Subscribe
    public void onAddingSecurityContactListSuccess(ISecurityListAddSuccessManagerEvent iSecurityListAddSuccessManagerEvent) {
        addContactResult.postValue(iSecurityListAddSuccessManagerEvent.contactData());
    }

    @Subscribe
    public void onGetSecurityContactListFailure(IGetSecurityContactListFailureManagerEvent iGetSecurityContactListFailureManagerEvent) {
        contactListError.postValue(iGetSecurityContactListFailureManagerEvent.getErrorMessage());
    }

    @Subscribe
    public void onGetSecurityContactListSuccess(IGetSecurityContactListSuccessManagerEvent iGetSecurityContactListSuccessManagerEvent) {
        contactList.postValue(iGetSecurityContactListSuccessManagerEvent.getContactData());

    }


}
