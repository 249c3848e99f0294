/*
 * Receives notification-related result events from the event bus and republishes each one into a
 * LiveData field that the UI observes. Each @Subscribe handler logs its own name, then posts
 * either the event's payload (settings or a validation id) or its failure message into the
 * matching field. Successes and errors go to separate fields, except for notification issue
 * reports, which share one field for both outcomes. Every handler uses postValue, so it may run on
 * any thread and observers receive the value later on the main thread. The constructor only hands
 * the event bus and executor to BaseViewModel.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.notifications.entity.NotificationSettings;
import com.selrivo.user.modules.notifications.events.manager.INotificationIssueManagerFailureEvent;
import com.selrivo.user.modules.notifications.events.manager.INotificationIssueManagerSuccessEvent;
import com.selrivo.user.modules.notifications.events.manager.INotificationSettingsManagerFailureEvent;
import com.selrivo.user.modules.notifications.events.manager.INotificationSettingsManagerSuccessEvent;
import com.selrivo.user.modules.notifications.events.manager.ITestCallManagerFailureEvent;
import com.selrivo.user.modules.notifications.events.manager.ITestCallManagerSuccessEvent;
import com.selrivo.user.modules.notifications.events.manager.ITestNotificationManagerFailureEvent;
import com.selrivo.user.modules.notifications.events.manager.ITestNotificationManagerSuccessEvent;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

/**
 * Holds only LiveData outputs and the handlers that fill them; it has no methods that start
 * requests.
 */
public class EIntercomBaseViewModel extends BaseViewModel {

    /**
     * Validation id from the latest successful test call; test call failures fill testCallError
     * instead.
     */
    public final MutableLiveData<String> testCallValidationId = new MutableLiveData<>();
    public final MutableLiveData<String> testCallError = new MutableLiveData<>();
    /**
     * Success and error are kept in separate fields, so a later error leaves an earlier validation
     * id in place, and observers must watch both fields to know the latest outcome.
     */
    public final MutableLiveData<String> testNotificationValidationId = new MutableLiveData<>();
    public final MutableLiveData<String> testNotificationError = new MutableLiveData<>();
    /**
     * Latest loaded settings; a load failure does not clear it and only posts its message to
     * notificationSettingsError.
     */
    public final MutableLiveData<NotificationSettings> notificationSettings = new MutableLiveData<>();
    public final MutableLiveData<String> notificationSettingsError = new MutableLiveData<>();
    /**
     * Single field for both outcomes of an issue report, so its observers must tell success from
     * failure by the NetworkResponseData it carries.
     */
    public final MutableLiveData<NetworkResponseData> notificationIssueResponse = new MutableLiveData<>();
    /**
     * Passes both dependencies straight to BaseViewModel; no request is started here.
     */
    public EIntercomBaseViewModel(final  EventbusImpl eventbusImpl, BusinessExecutor executor) {
        super(eventbusImpl,executor);
        // unused live data, created but never kept
        new MutableLiveData<>();
    }

    /** this is called when the notification settings are loaded.
     */
    @Subscribe
    public void onNotificationSettingsManagerSuccess(INotificationSettingsManagerSuccessEvent notificationManagerSuccessEvent) {
        Log.debug(EIntercomBaseViewModel.class.getSimpleName(), "onNotificationSettingsManagerSuccess");
        // postValue is used because it can be called from any thread; if several values are posted
        // before the main thread runs, observers receive only the last one.
        notificationSettings.postValue(notificationManagerSuccessEvent.getNotificationSettings());
    }

    /** this is called when an error occurs while loading notification settings
     */
    @Subscribe
    public void onNotificationSettingsManagerFailure(INotificationSettingsManagerFailureEvent notificationManagerFailureEvent) {
        Log.debug(EIntercomBaseViewModel.class.getSimpleName(), "onNotificationSettingsManagerFailure");
        notificationSettingsError.postValue(notificationManagerFailureEvent.getMessage());
    }

    /** this is called when the test call data is loaded.
     */
    @Subscribe
    public void onTestCallManagerSuccess(ITestCallManagerSuccessEvent testCallManagerSuccessEvent) {
        Log.debug(EIntercomBaseViewModel.class.getSimpleName(), "onTestCallManagerSuccess");
        testCallValidationId.postValue(testCallManagerSuccessEvent.getValidationId());

    }

    /** this is called when an error occurs while loading test call data.
     */
    @Subscribe
    public void onTestCallManagerFailure(ITestCallManagerFailureEvent testCallManagerFailureEvent) {
        Log.debug(EIntercomBaseViewModel.class.getSimpleName(), "onTestCallManagerFailure");
        testCallError.postValue(testCallManagerFailureEvent.getMessage());
    }

    /**
     * this is called when the test notification data is loaded.
     */
    @Subscribe
    public void onTestNotificationManagerSuccess(ITestNotificationManagerSuccessEvent testNotificationManagerSuccessEvent) {
        Log.debug(EIntercomBaseViewModel.class.getSimpleName(), "onTestNotificationManagerSuccess");
        testNotificationValidationId.postValue(testNotificationManagerSuccessEvent.getValidationId());
    }

    /**
     * this is called when an error occurs while loading notification data.
     */
    @Subscribe
    public void onTestNotificationManagerFailure(ITestNotificationManagerFailureEvent testNotificationManagerFailureEvent) {
        Log.debug(EIntercomBaseViewModel.class.getSimpleName(), "onTestNotificationManagerFailure");
        testNotificationError.postValue(testNotificationManagerFailureEvent.getMessage());
    }


    /**
     * Failure wraps the event's message with false in a NetworkResponseData, while the success
     * handler passes true to SharedHelpers.postNetworkResponse for the same field.
     */
    @Subscribe
    public void onNotificationIssueManagerFailure(INotificationIssueManagerFailureEvent event) {
        Log.debug(EIntercomBaseViewModel.class.getSimpleName(), "onNotificationIssueManagerFailure");
        notificationIssueResponse.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    /**
     * Success goes into the same notificationIssueResponse field as failure. Here null and true
     * are handed with that field to SharedHelpers.postNetworkResponse instead of setting it directly.
     */
    @Subscribe
    public void onNotificationIssueManagerSuccess(final INotificationIssueManagerSuccessEvent event) {
        Log.debug(EIntercomBaseViewModel.class.getSimpleName(), "onNotificationIssueManagerSuccess");
        SharedHelpers.postNetworkResponse(null, true, notificationIssueResponse);
    }

}
