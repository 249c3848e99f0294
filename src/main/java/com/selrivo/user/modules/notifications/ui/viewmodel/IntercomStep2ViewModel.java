/*
 * Backs the second intercom setup step. Each public action hands a manager or engine call to the
 * shared BusinessExecutor and returns at once. Greenrobot EventBus handlers turn incoming success
 * and failure events into LiveData values the screen observes. Intercom setup and the test call
 * each report into a success LiveData and an error LiveData. Notification-issue results share one
 * NetworkResponseData LiveData, while contact updates and screen marking post nothing. Handlers
 * use postValue, so they may run on any thread, and LiveData hands the latest value to observers
 * on the main thread.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.notifications.engine.NotificationEngine;
import com.selrivo.user.modules.notifications.entity.SetIntercomPojo;
import com.selrivo.user.modules.notifications.events.manager.INotificationIssueManagerFailureEvent;
import com.selrivo.user.modules.notifications.events.manager.INotificationIssueManagerSuccessEvent;
import com.selrivo.user.modules.notifications.events.manager.ISetIntercomManagerFailureEvent;
import com.selrivo.user.modules.notifications.events.manager.ISetIntercomManagerSuccessEvent;
import com.selrivo.user.modules.notifications.events.manager.ITestCallManagerFailureEvent;
import com.selrivo.user.modules.notifications.events.manager.ITestCallManagerSuccessEvent;
import com.selrivo.user.modules.notifications.manager.NotificationManager;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class IntercomStep2ViewModel extends BaseViewModel {
    /**
     * Filled only by onsetIntercomManagerSuccess, with the intercom carried by the event;
     * setIntercomError receives the failure message instead.
     */
    public final MutableLiveData<SetIntercomPojo> intercom = SharedHelpers.newLiveData();

    public final MutableLiveData<String> setIntercomError = new MutableLiveData<>();
    /**
     * Set from the validation id of a test-call success event; testCallError gets the failure
     * message.
     */
    public final MutableLiveData<String> testCallValidationId = new MutableLiveData<>();
    public final MutableLiveData<String> testCallError = new MutableLiveData<>();
    /**
     * On success the response is posted through SharedHelpers with a null message and a true flag;
     * on failure it carries the event message and false.
     */
    public final MutableLiveData<NetworkResponseData> notificationIssueResponse = new MutableLiveData<>();

    public IntercomStep2ViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
    }

    /**
     * The engine and user profile are read from the NotificationManager singleton inside the task,
     * so the values used are those current when the executor runs it, not when this method is
     * called.
     */
    public final void setIntercom(String primary, String alternate, String intercomId) {
        Log.debug("IntercomStep2ViewModel", "setIntercom");
        executor.execute(() -> {
            NotificationManager manager = NotificationManager.INSTANCE;
            Log.debug("NotificationManager", "setIntercom");
            NotificationEngine engine = manager.engine;
            UserProfile userProfile = manager.userProfile;
            engine.setIntercom(primary, alternate, userProfile, intercomId);
        });
    }

    /**
     * Changes the shared active Flat object in place and then stores it. Both setters run before
     * storeActiveFlat, so the saved flat carries both numbers. With no active flat, the task fails
     * with a NullPointerException on the executor thread. No LiveData is updated.
     */
    public final void updateContactNumbers(String primary, String alternate) {
        executor.execute(() -> {
            FlatManager flatManager = FlatManager.INSTANCE;
            flatManager.activeFlat.setPrimaryContactNo(primary);
            flatManager.activeFlat.setSecondaryContactNo(alternate);
            flatManager.dbController.storeActiveFlat(flatManager.activeFlat);
        });
    }

    /**
     * Passes the profile and appConfig held by NotificationManager. testCallValidationId and
     * testCallError are filled only by the two test-call handlers below.
     */
    public final void startTestCall() {
        Log.debug("IntercomStep2ViewModel", "startTestCall");
        executor.execute(() -> {
            NotificationManager manager = NotificationManager.INSTANCE;
            Log.debug("NotificationManager", "startTestCall");
            manager.engine.startTestCall(manager.userProfile, manager.appConfig);
        });
    }

    /**
     * Records the fixed SCREEN_TESTCALL key through UserProfileManager, off the calling thread.
     */
    public final void markTestCallScreen(String flat) {
        executor.execute(() -> UserProfileManager.INSTANCE.markScreen("SCREEN_TESTCALL", null));
    }

    @Subscribe
    public void onsetIntercomManagerSuccess(ISetIntercomManagerSuccessEvent event) {
        Log.debug("IntercomStep2ViewModel", "onsetIntercomManagerSuccess");
        // postValue, rather than setValue, lets the handler run on whatever thread the bus uses.
        // If two events arrive before the main thread runs, observers see only the last one.
        intercom.postValue(event.getIntercom());
    }

    @Subscribe
    public void onsetIntercomManagerFailure(ISetIntercomManagerFailureEvent event) {
        Log.debug("IntercomStep2ViewModel", "onsetIntercomManagerFailure");
        setIntercomError.postValue(event.getMessage());
    }

    @Subscribe
    public void onTestCallManagerSuccess(ITestCallManagerSuccessEvent event) {
        Log.debug("IntercomStep2ViewModel", "onTestCallManagerSuccess");
        testCallValidationId.postValue(event.getValidationId());
    }

    @Subscribe
    public void onTestCallManagerFailure(ITestCallManagerFailureEvent event) {
        Log.debug("IntercomStep2ViewModel", "onTestCallManagerFailure");
        testCallError.postValue(event.getMessage());
    }

    /**
     * The outcome reaches notificationIssueResponse only through the two notification-issue
     * handlers at the end of the class.
     */
    public final void notificationIssue() {
        Log.debug("IntercomStep2ViewModel", "notificationIssue");
        executor.execute(() -> NotificationManager.INSTANCE.reportNotificationIssue());
    }

    @Subscribe
    public void onNotificationIssueManagerSuccess(INotificationIssueManagerSuccessEvent event) {
        Log.debug("IntercomStep2ViewModel", "onNotificationIssueManagerSuccess");
        SharedHelpers.postNetworkResponse(null, true, notificationIssueResponse);
    }

    @Subscribe
    public void onNotificationIssueManagerFailure(INotificationIssueManagerFailureEvent event) {
        Log.debug("IntercomStep2ViewModel", "onNotificationIssueManagerFailure");
        // Failure is signalled by the false flag together with the event's message.
        notificationIssueResponse.postValue(new NetworkResponseData(event.getMessage(), false));
    }
}
