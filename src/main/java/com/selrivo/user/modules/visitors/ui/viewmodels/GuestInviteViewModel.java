/*
 * View model behind the guest invite screen: it starts background work on the BusinessExecutor and
 * turns greenrobot EventBus results into LiveData that the UI observes. The action methods
 * (loadFlat, refreshInvitations, inviteContact, sendInvites, savePreApproveOptions) only queue
 * tasks. Results arrive later through the @Subscribe handlers, which post recent contacts,
 * invitation lists and error messages. Handlers use postValue, so they may run on any thread.
 * refreshInvitations uses setValue, so it must be called on the main thread.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.app.AppController;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.tasks.ContactModel;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.dashboard.entity.FragmentData;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData;
import com.selrivo.user.modules.visitors.entity.ContactsItem;
import com.selrivo.user.modules.visitors.entity.Invitation;
import com.selrivo.user.modules.visitors.events.manager.IListInviteCompletedEvent;
import com.selrivo.user.modules.visitors.events.manager.IVisitorInviteFailureEvent;
import com.selrivo.user.modules.visitors.events.manager.IVisitorInviteSuccessEvent;
import com.selrivo.user.modules.visitors.manager.IRecentContactsSuccessEvent;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class GuestInviteViewModel extends BaseViewModel {

    /**
     * Filled by both success handlers with the successful invitations.
     */
    public final MutableLiveData<ArrayList<Invitation>> invitations = new MutableLiveData<>();
    /**
     * Receives either the first non-null failure text, a fixed network message, or a failure
     * event's message.
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<FragmentData> fragmentData = new MutableLiveData<>();
    public final MutableLiveData<SearchContactData> searchContactData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isInviteSent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isPreApproveEnabled  = new MutableLiveData<>();
    public final MutableLiveData<ModifyInviteData> modifyInviteData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedCount = new MutableLiveData<>();
    /**
     * Recent contacts; stays null until the first recent-contacts event arrives, which
     * refreshInvitations relies on.
     */
    public final MutableLiveData<List<ContactModel>> contactsList = new MutableLiveData<>();
    /**
     * Paired with contactsList: refreshInvitations sets code 1 on first load, and the
     * recent-contacts handler sets code 3.
     */
    public final MutableLiveData<ListMetaLiveData> contactsMeta = new MutableLiveData<>();
    public final MutableLiveData<SendInviteData> sendInviteData = new MutableLiveData<>();
    public final MutableLiveData<Number> guestCount = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    public final MutableLiveData<Flat> flat = new MutableLiveData<>();
    public final MutableLiveData<ContactModel> selectedContact = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSearchEnabled = new MutableLiveData<>();

    public GuestInviteViewModel(EventbusImpl eventbus, BusinessExecutor businessExecutor) {
        super(eventbus, businessExecutor);
    }

    public final void loadFlat() {
        // The task receives this view model itself, not a LiveData.
        executor.submit(new GuestInviteLoadFlatTask(this));
    }

    public final void refreshInvitations() {
        // The fetch is always queued; the meta update below is skipped when contacts were already
        // loaded, so a refresh does not reset a filled list's state.
        executor.submit(new FetchCompanyRecentSearchTask());
        if (contactsList.getValue() == null) {
            // setValue is synchronous and main-thread only, so observers see code 1 before the
            // background result posts code 3.
            contactsMeta.setValue(new ListMetaLiveData(1, null));
        }
    }

    // Increments both pre-approve counters in memory and persists them to preferences.
    public final void savePreApproveOptions() {
        int previousOptionCount;
        int previousOptionGuest;
        AppConfig appConfig = AppController.getInstance().appConfig;
        previousOptionGuest = appConfig.getShowPreApproveOptionGuest();
        previousOptionCount = appConfig.getShowPreApproveOptionCount();
        // Each stored counter goes up by one, for example guest 2 and count 5 become 3 and 6. The
        // in-memory config changes at once, and the task gets the same new values to persist.
        previousOptionGuest = previousOptionGuest + 1;
        previousOptionCount = previousOptionCount + 1;

        appConfig.setShowPreApproveOptionGuest(previousOptionGuest);
        appConfig.setShowPreApproveOptionCount(previousOptionCount);
        executor.enqueue(new SavePreApproveOptionsTask(previousOptionGuest, previousOptionCount));
    }

    public final void inviteContact(ContactModel contact, Flat flat) {
        executor.submit(new SaveRecentContactTask(contact, flat));
    }

    public final void sendInvites(ArrayList inviteeNumbers, long societyId, long flatId, String userType, int vipOuterCallEnable, String gatheringId) {
        // The task takes gatheringId first; the other arguments keep their order. inviteeNumbers
        // is a raw ArrayList, so its element type is not checked here.
        executor.submit(new SendInvitesTask(gatheringId, inviteeNumbers, societyId, flatId, userType, vipOuterCallEnable));
    }

    public final void setModifyInviteData(ModifyInviteData modifyInviteData) {
        this.modifyInviteData.setValue(modifyInviteData);
    }

    @Subscribe
    public void onGetRecentContactsListManagerSuccess(IRecentContactsSuccessEvent companyListEvent) {
        ArrayList<ContactModel> contactModelList = new ArrayList<>();
        if (companyListEvent.getRecentContactsItems() != null) {
            for (ContactsItem item : companyListEvent.getRecentContactsItems()) {
                String name = item.getName();
                String phone = item.getPhoneNumber();
                long mid = item.getId();
                // ContactModel takes id, name and phone in that order; each item maps to one
                // model, keeping the event's order.
                ContactModel contactModel = new ContactModel(mid, name, phone);
                contactModelList.add(contactModel);
            }
        }
        // contactsList is posted before contactsMeta so an observer of the meta code finds the
        // list already queued.
        contactsList.postValue(contactModelList);
        contactsMeta.postValue(new ListMetaLiveData(3, null));
    }

    @Subscribe
    public void onInvitesComplete(IListInviteCompletedEvent inviteCompletedEvent) {
        Log.debug("GuestInviteViewModel", "onInvitesComplete");
        // Successes win: failures are looked at only when nothing succeeded. When both are empty,
        // nothing is posted.
        if (!inviteCompletedEvent.getSuccessList().isEmpty()) {
            invitations.postValue(inviteCompletedEvent.getSuccessList());
        } else if (!inviteCompletedEvent.getFailed().isEmpty()) {
            String errorMessage = "Please check your network connection or try after sometime.";
            // Takes the first non-null message in the failure map's iteration order. For example,
            // values [null, "Limit reached"] post "Limit reached", and all-null values keep the
            // default text.
            for (String temp : inviteCompletedEvent.getFailed().values()) {
                if (temp != null) {
                    errorMessage = temp;
                    break;
                }
            }
            this.errorMessage.postValue(errorMessage);
        }
    }

    @Subscribe
    public void onVisitorInviteFailureEvent(IVisitorInviteFailureEvent failureEvent) {
        Log.debug("GuestInviteViewModel", "onVisitorInviteFailureEvent");
        // The event's message is posted as is, even if it is null.
        errorMessage.postValue(failureEvent.getMessage());
    }

    @Subscribe
    public void onVisitorInviteSuccessEvent(IVisitorInviteSuccessEvent successEvent) {
        Log.debug("GuestInviteViewModel", "onVisitorInviteSuccessEvent");
        // The event's list replaces the current invitations value.
        invitations.postValue(successEvent.getInviteInfoList());
    }
}
