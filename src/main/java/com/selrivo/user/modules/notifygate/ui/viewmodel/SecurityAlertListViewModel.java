/*
 * Backs a screen that lists a flat's security alert contacts and reports how adding, deleting and
 * resending to them turned out. Public methods queue engine or manager calls on the executor
 * inherited from BaseViewModel and return nothing. Each outcome comes back as an EventBus event
 * that a @Subscribe handler posts into one of nine LiveData fields. Results and errors for each
 * operation sit in separate fields, so the UI watches both fields of a pair to learn how a request
 * ended.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.notifygate.events.manager.IGetSecurityContactListFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.IGetSecurityContactListSuccessManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.IResendSmsContactFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.IResendSmsContactSuccessManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISecurityContactDeleteFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISecurityContactDeleteSuccessManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISecurityListAddFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISecurityListAddSuccessManagerEvent;
import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;
import com.selrivo.user.modules.notifygate.ui.pojo.ContactDataResponse;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class SecurityAlertListViewModel extends BaseViewModel {


    public final MutableLiveData<Flat> flat = new MutableLiveData<>();

    /**
     * Filled from the contact data of a list-success event, while contactListError gets the
     * failure message.
     */
    public final MutableLiveData<ContactDataResponse> contactListData = new MutableLiveData<>();

    public final MutableLiveData<String> contactListError = new MutableLiveData<>();

    /**
     * Holds the message text from a delete-success event, while deleteError gets the message from
     * a delete-failure event.
     */
    public final MutableLiveData<String> deleteMessage = new MutableLiveData<>();

    public final MutableLiveData<String> deleteError = new MutableLiveData<>();

    /**
     * Only ever set to the fixed text "success", so observers learn that a resend worked but get
     * no detail from the event.
     */
    public final MutableLiveData<String> resendResult = new MutableLiveData<>();

    public final MutableLiveData<String> resendError = new MutableLiveData<>();

    /**
     * These add results mirror those in SecurityAlertContactViewModel, and if both instances are
     * registered on the same bus, each one receives every add event.
     */
    public final MutableLiveData<ContactDataResponse> addContactResult = new MutableLiveData<>();

    public final MutableLiveData<String> addContactError = new MutableLiveData<>();

    public SecurityAlertListViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
    }

    /**
     * The raw contacts list is handed to the engine unchanged, and nothing here checks element
     * types or emptiness.
     */
    public final void addSecurityContacts(final String societyId, final String flatId, final String securityUserId, final ArrayList contacts) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                NotifyGateManager.instance.engine.addSecurityContacts(societyId, flatId, securityUserId, contacts);
            }
        });
    }


    public final void resendSms(final String flatId, final String societyId, final String securityUserId, final String refId) {
       executor.execute(new Runnable() {
           @Override
           public void run() {
               NotifyGateManager.instance.engine.deleteSecurityContact(flatId, societyId, securityUserId, refId);
           }
       });
    }


    public final void loadFlat() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Flat sFlat = FlatManager.instance.activeFlat;
                // Posting delivers the value to observers on the main thread, and a null active
                // flat is delivered as null.
                flat.postValue(sFlat);
            }
        });
    }

    public final void deleteSecurityContact(final String userId, final String flatId, final String societyId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                NotifyGateManager.instance.loadSecurityAlertContacts(userId, flatId, societyId);
            }
        });
    }


    /**
     * EventBus calls subscribers on the posting thread by default, which is why every handler in
     * this class uses postValue.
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
    public void onDeleteSecurityContactSuccess(ISecurityContactDeleteSuccessManagerEvent iSecurityContactDeleteSuccessManagerEvent) {
      // The event's message is posted as is, so a null message reaches observers as null.
      deleteMessage.postValue(iSecurityContactDeleteSuccessManagerEvent.getMessage());
    }

    @Subscribe
    public void onGetSecurityContactListFailure(IGetSecurityContactListFailureManagerEvent getSecurityContactListFailureManagerEvent) {
        contactListError.postValue(getSecurityContactListFailureManagerEvent.getErrorMessage());
    }

    @Subscribe
    public void onGetSecurityContactListSuccess(IGetSecurityContactListSuccessManagerEvent getSecurityContactListSuccessManagerEvent) {
      // Replaces the whole list value, so observers get the new ContactDataResponse and not a
      // merge with the old one.
      contactListData.postValue(getSecurityContactListSuccessManagerEvent.getContactData());
    }

    @Subscribe
    public void onResendSmsFailure(IResendSmsContactFailureManagerEvent iResendSmsContactFailureManagerEvent) {
        // Logs only a fixed tag and label, not the failure message, before posting that message to
        // resendError.
        Log.debug("SecurityAlertListViewModel", "onResendSmsFailure");
        resendError.postValue(iResendSmsContactFailureManagerEvent.getMessage());
    }

    @Subscribe
    public void onResendSmsSuccess(IResendSmsContactSuccessManagerEvent iResendSmsContactSuccessManagerEvent) {
        // The event's content is ignored and only its arrival matters.
        Log.debug("SecurityAlertListViewModel", "onResendSmsSuccess");
        resendResult.postValue("success");
    }

    @Subscribe
    public void onDeleteSecurityContactSuccess(ISecurityContactDeleteFailureManagerEvent iSecurityContactDeleteFailureManagerEvent) {
        deleteError.postValue(iSecurityContactDeleteFailureManagerEvent.getErrorMessage());
    }


}
