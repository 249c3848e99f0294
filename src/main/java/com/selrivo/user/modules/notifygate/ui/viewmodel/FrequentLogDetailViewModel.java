/*
 * Backs the frequent-entry log detail screen. The public methods wrap their arguments in task
 * objects and hand them to the shared executor, so none of them returns a result. Outcomes come
 * back separately through the @Subscribe handlers, which turn success and failure events into
 * values on the public LiveData fields that the UI observes. Because the handlers use postValue,
 * they may run on any thread, and several posts made before the main thread runs collapse into the
 * last value. Some operations report both outcomes on one field (invite edit, pre-approval
 * cancel), while others split them across two fields (invites, log detail).
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.notifygate.events.manager.IFrequentLogDetailSuccessEvent;
import com.selrivo.user.modules.notifygate.events.manager.IFrequentLogDetailfailureEvent;
import com.selrivo.user.modules.notifygate.events.manager.IVisitorPreApprvCancelFailureEvent;
import com.selrivo.user.modules.notifygate.events.manager.IVisitorPreApprvCancelSuccessEvent;
import com.selrivo.user.modules.notifygate.ui.pojo.FrequentEntryLogDetail;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.visitors.entity.Invitation;
import com.selrivo.user.modules.visitors.events.manager.IVisitorInviteEditFailureEvent;
import com.selrivo.user.modules.visitors.events.manager.IVisitorInviteEditSuccessEvent;
import com.selrivo.user.modules.visitors.events.manager.IVisitorInviteFailureEvent;
import com.selrivo.user.modules.visitors.events.manager.IVisitorInviteSuccessEvent;
import com.selrivo.user.modules.visitors.ui.viewmodels.InviteEditResponse;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class FrequentLogDetailViewModel extends BaseViewModel {

    /**
     * Carries both outcomes of an invite edit. A failure holds the event message, false, edit type
     * 0 and a null id. A success holds a null message, true, and the edit type and id taken from
     * the event.
     */
    public final MutableLiveData<InviteEditResponse> inviteEditResult = new MutableLiveData<>();
    public final MutableLiveData<NetworkResponseData> preApprovalCancelResult = new MutableLiveData<>();
    /**
     * Only the failure handler sets this field, because a successful detail fetch is posted to
     * frequentLogDetail instead, so observers must watch both to know when a fetch has ended.
     */
    public final MutableLiveData<NetworkResponseData> frequentLogResult = new MutableLiveData<>();
    public final MutableLiveData<FrequentEntryLogDetail> frequentLogDetail = new MutableLiveData<>();
    public final MutableLiveData<Flat> flat = new MutableLiveData<>();

    /**
     * Invite success and failure use separate fields: the list from the event on success, and only
     * the message text on failure.
     */
    public final MutableLiveData<ArrayList<Invitation>> inviteList = new MutableLiveData<>();
    public final MutableLiveData<String> inviteFailureMessage = new MutableLiveData<>();

    public final MutableLiveData<String> visitorMessage = new MutableLiveData<>();

    public FrequentLogDetailViewModel(EventbusImpl eventBus, BusinessExecutor executor) {
        super(eventBus, executor);
    }

    /**
     * receivers is a raw ArrayList, so its element type is not checked here; all six arguments go
     * to the task unchanged and in the order received.
     */
    public final void sendInvites(ArrayList receivers,
                            long visitDateMillis, long visitTimeMillis,
                            String cookies, int inviteMode, String id) {
        executor.execute(new SendFrequentInvitesTask(receivers,
                visitDateMillis, visitTimeMillis, cookies, inviteMode, id));
    }

    public final void fetchNotifyGateLog(String name, String phone) {
        executor.execute(new FetchNotifyGateLogTask(name, phone));
    }

    public final void fetchFrequentLogDetail(String inviteId, String gateMsgId) {
        executor.execute(new FetchFrequentLogDetailTask(inviteId, gateMsgId));
    }


    /**
     * Unlike the other loaders, this task receives this view model instance rather than plain
     * values.
     */
    public final void loadFlat() {
        executor.execute(new FrequentLogLoadFlatTask(this));
    }

    /**
     * Takes the same name and phone pair as fetchNotifyGateLog but starts a different task.
     */
    public final void loadVisitorLogs(String name, String phone) {
        executor.execute(new RequestVisitorDetailsTask(name, phone));
    }


    @Subscribe
    public void onFrequentLogFailure(IFrequentLogDetailfailureEvent e) {
        Log.debug("FrequentLogDetailViewModel",
                "onFrequentLogFailure");
        // The failure is wrapped with a false flag so observers can tell it apart from a success
        // on the same field type.
        frequentLogResult.postValue(new NetworkResponseData(e.getMessage(), false));
    }

    @Subscribe
    public void onFrequentLogSuccess(IFrequentLogDetailSuccessEvent e) {
        Log.debug("FrequentLogDetailViewModel",
                "onFrequentLogSuccess");
        frequentLogDetail.postValue(e.getFrequentLogDetails());
    }
    @Subscribe
    public void onVisitorEditInvitationFailure(IVisitorInviteEditFailureEvent e) {
        Log.debug("FrequentLogDetailViewModel", "onVisitorEditInvitationFailure");
        // Edit type 0 and a null id mark that no edit was applied; observers should check the
        // success flag before reading either value.
        inviteEditResult.postValue(new InviteEditResponse(e.getMessage(), false, 0, null));
    }

    @Subscribe
    public void onVisitorEditInvitationSuccess(IVisitorInviteEditSuccessEvent e) {
        Log.debug("FrequentLogDetailViewModel", "onVisitorEditInvitationSuccess");
        int editType = e.getEditType();
        String id = e.getId();
        e.getInvitation();
        inviteEditResult.postValue(new InviteEditResponse(null, true,
                editType,
                id));
    }

    @Subscribe
    public void onVisitorPreApprCancelFailureEvent(IVisitorPreApprvCancelFailureEvent e) {
        Log.debug("FrequentLogDetailViewModel",
                "onVisitorPreApprCancelFailureEvent");
        // Logs the failure message a second time so that it appears next to the handler name in
        // the debug output.
        Log.debug("FrequentLogDetailViewModel",
                "event.getMessageTag(): " + e.getMessage());
        preApprovalCancelResult.postValue(new NetworkResponseData(e.getMessage(), false));
    }

    @Subscribe
    public void onVisitorPreApprCancelSuccessEvent(IVisitorPreApprvCancelSuccessEvent e) {
        Log.debug("FrequentLogDetailViewModel",
                "onVisitorPreApprCancelSuccessEvent");
        // Unlike the failure path, success is posted through the shared helper with a null message
        // and a true flag, together with the target LiveData.
        SharedHelpers.postNetworkResponse(null, true, preApprovalCancelResult);
    }

    @Subscribe
    public void onVisitorInviteFailureEvent(IVisitorInviteFailureEvent e) {
        Log.debug("FrequentLogDetailViewModel",
                "onVisitorInviteFailureEvent");
        inviteFailureMessage.postValue(e.getMessage());
    }

    @Subscribe
    public void onVisitorInviteSuccessEvent(IVisitorInviteSuccessEvent e) {
        Log.debug("FrequentLogDetailViewModel",
                "onVisitorInviteSuccessEvent");
        inviteList.postValue(e.getInviteInfoList());
    }

}
