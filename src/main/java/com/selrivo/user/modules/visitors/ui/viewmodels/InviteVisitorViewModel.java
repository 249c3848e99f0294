/*
 * View model that reports invite results with no action methods of its own. It listens on
 * greenrobot EventBus for the completed-list, failure and success events and turns them into two
 * LiveData values: invitations and errorMessage. Every handler uses postValue, so events may be
 * delivered on any thread. The handlers repeat GuestInviteViewModel's logic, apart from the log
 * tag.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.visitors.entity.Invitation;
import com.selrivo.user.modules.visitors.events.manager.IListInviteCompletedEvent;
import com.selrivo.user.modules.visitors.events.manager.IVisitorInviteFailureEvent;
import com.selrivo.user.modules.visitors.events.manager.IVisitorInviteSuccessEvent;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class InviteVisitorViewModel extends BaseViewModel {

    public final MutableLiveData<ArrayList<Invitation>> invitations = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public InviteVisitorViewModel(EventbusImpl eventbus, BusinessExecutor businessExecutor) {
        super(eventbus, businessExecutor);
    }

    @Subscribe
    public void onInvitesComplete(IListInviteCompletedEvent inviteCompletedEvent) {
        Log.debug("InviteVisitorViewModel", "onInvitesComplete");
        if (!inviteCompletedEvent.getSuccessList().isEmpty()) {
            invitations.postValue(inviteCompletedEvent.getSuccessList());
        } else if (!inviteCompletedEvent.getFailed().isEmpty()) {
            String errorMessage = "Please check your network connection or try after sometime.";
            // The first non-null failure message in the map's iteration order replaces the
            // default. For example, values [null, "Number blocked"] post "Number blocked". Only
            // one message is shown even if several invites failed.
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
        Log.debug("InviteVisitorViewModel", "onVisitorInviteFailureEvent");
        // Posts the event's message directly, with no fallback text when it is null.
        errorMessage.postValue(failureEvent.getMessage());
    }

    @Subscribe
    public void onVisitorInviteSuccessEvent(IVisitorInviteSuccessEvent successEvent) {
        Log.debug("InviteVisitorViewModel", "onVisitorInviteSuccessEvent");
        // Replaces invitations with the event's list rather than merging it with earlier results.
        invitations.postValue(successEvent.getInviteInfoList());
    }
}
