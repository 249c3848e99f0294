/*
 * Backs the first intercom setup step. Its public methods queue manager calls on the inherited
 * BusinessExecutor and return at once, so network and storage work runs off the caller's thread.
 * Its @Subscribe handlers receive the managers' result events and post them into LiveData fields
 * that the screen observes. Loading settings, saving settings and test notifications each have
 * their own success and error fields, while issue reports use one field for both outcomes. A
 * request and its result are linked only through the event bus; no method here returns a result to
 * its caller.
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
import com.selrivo.user.modules.notifications.events.manager.ISetNotificationSettingFailure;
import com.selrivo.user.modules.notifications.events.manager.ISetNotificationSettingSuccess;
import com.selrivo.user.modules.notifications.events.manager.ITestNotificationManagerFailureEvent;
import com.selrivo.user.modules.notifications.events.manager.ITestNotificationManagerSuccessEvent;
import com.selrivo.user.modules.notifications.manager.NotificationManager;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.shared.viewmodels.SingleLiveEvent;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class IntercomStep1ViewModel extends BaseViewModel {
	public final MutableLiveData<String> testNotificationValidationId = new MutableLiveData<>();
	public final MutableLiveData<String> testNotificationError = new MutableLiveData<>();
	/**
	 * Load results and load errors are held in SingleLiveEvent fields, unlike the save and test
	 * outputs.
	 */
	public final SingleLiveEvent<NotificationSettings> notificationSettingsResult = new SingleLiveEvent<>();
	/**
	 * Created through SharedHelpers.newLiveData rather than a constructor; it receives the
	 * settings carried by a successful save event.
	 */
	public final MutableLiveData<NotificationSettings> setNotificationSettingsResult = SharedHelpers.newLiveData();
	public final MutableLiveData<String> setNotificationSettingsError = new MutableLiveData<>();
	public final SingleLiveEvent<String> notificationSettingsError = new SingleLiveEvent<>();

	/**
	 * Shared by the success and failure handlers for issue reports.
	 */
	public final MutableLiveData<NetworkResponseData> notificationIssueResponse = new MutableLiveData<>();

	/**
	 * The executor handed to BaseViewModel is the one every request method below queues its work
	 * on.
	 */
	public IntercomStep1ViewModel(EventbusImpl eventbus, BusinessExecutor businessLogic) {
		super(eventbus, businessLogic);
	}

	/**
	 * Returns as soon as the call is queued; any value getNotificationSettings returns is
	 * discarded because the lambda is a Runnable.
	 */
	public  void loadNotificationSettings(){
		executor.execute(()-> NotificationManager.instance.getNotificationSettings());
	}

	/**
	 * The settings object is captured by reference, so changes made to it after this call and
	 * before the task runs are what get saved.
	 */
	public void saveNotificationSettings(final NotificationSettings notificationSettings) {
		// The profile and app config are read from the manager when the task runs. Only
		// notificationSettings is captured at the time of the call.
		executor.execute(() -> {
			NotificationManager manager = NotificationManager.instance;
			Log.debug("NotificationManager", "setNotificationSettings");
			// Calls notificationEngine directly rather than a method on NotificationManager,
			// passing the manager's userProfile and appConfig fields.
			manager.notificationEngine.setNotificationSettings(manager.userProfile, manager.appConfig, notificationSettings);
		});
	}

	@Subscribe
	public void onNotificationSettingsManagerSuccess(INotificationSettingsManagerSuccessEvent notificationManagerSuccessEvent) {
		Log.debug(IntercomStep1ViewModel.class.getSimpleName(), "onNotificationSettingsManagerSuccess");
		// Load results go to notificationSettingsResult, while save results go to
		// setNotificationSettingsResult, so a screen that needs both must observe both.
		notificationSettingsResult.postValue(notificationManagerSuccessEvent.getNotificationSettings());
	}
	@Subscribe
	public void onSetNotificationSettingsManagerSuccess(ISetNotificationSettingSuccess notificationManagerSuccessEvent) {
		Log.debug(IntercomStep1ViewModel.class.getSimpleName(), "onSetNotificationSettingsManagerSuccess");
		setNotificationSettingsResult.postValue(notificationManagerSuccessEvent.getNotificationSettings());
	}

	/**
	 * this is called when an error occurs while loading notification settings
	 */
	@Subscribe
	public void onNotificationSettingsManagerFailure(INotificationSettingsManagerFailureEvent notificationManagerFailureEvent) {
		Log.debug(IntercomStep1ViewModel.class.getSimpleName(), "onNotificationSettingsManagerFailure");
		// Load failures fill notificationSettingsError, kept apart from save failures in
		// setNotificationSettingsError.
		notificationSettingsError.postValue(notificationManagerFailureEvent.getMessage());
	}

	@Subscribe
	public void onSetNotificationSettingsManagerFailure(ISetNotificationSettingFailure setNotificationSettingFailure) {
		Log.debug(IntercomStep1ViewModel.class.getSimpleName(), "onSetNotificationSettingsManagerFailure");
		// Save failures land here and leave the load error field untouched.
		setNotificationSettingsError.postValue(setNotificationSettingFailure.getMessage());
	}

	/**
	 * this is called when the test notification data is loaded.
	 */

	@Subscribe
	public void onTestNotificationManagerSuccess(ITestNotificationManagerSuccessEvent testNotificationManagerSuccessEvent) {
		Log.debug(IntercomStep1ViewModel.class.getSimpleName(), "onTestNotificationManagerSuccess");
		testNotificationValidationId.postValue(testNotificationManagerSuccessEvent.getValidationId());
	}

	/**
	 * this is called when an error occurs while loading notification data.
	 */
	@Subscribe
	public void onTestNotificationManagerFailure(ITestNotificationManagerFailureEvent testNotificationManagerFailureEvent) {
		Log.debug(IntercomStep1ViewModel.class.getSimpleName(), "onTestNotificationManagerFailure");
		testNotificationError.postValue(testNotificationManagerFailureEvent.getMessage());
	}

	/** Keeps the active flat's notify flag in step with the loaded or saved settings. */
	public void setNotifyStatus(final String notify) {
		// The notify string goes to FlatManager.updateNotify unchanged; no check is made here.
		executor.execute(() -> FlatManager.instance.updateNotify(notify));
	}

	public void startTestNotification() {
		Log.debug(IntercomStep1ViewModel.class.getSimpleName(), "startTestNotification");
		// The log line runs on the caller's thread; StartTestNotificationTask then calls
		// NotificationManager.startTestNotification on the executor thread.
		executor.execute(new StartTestNotificationTask());
	}

	public void reportNotificationIssue() {
		Log.debug(IntercomStep1ViewModel.class.getSimpleName(), "notificationIssue");
		// ReportNotificationIssueTask calls NotificationManager.reportNotificationIssue on the
		// executor thread.
		executor.execute(new ReportNotificationIssueTask());
	}

	@Subscribe
	public void onNotificationIssueManagerFailure(INotificationIssueManagerFailureEvent event) {
		Log.debug(IntercomStep1ViewModel.class.getSimpleName(), "onNotificationIssueManagerFailure");
		// Failure wraps the event's message with false in a NetworkResponseData.
		notificationIssueResponse.postValue(new NetworkResponseData(event.getMessage(), false));
	}

	@Subscribe
	public void onNotificationIssueManagerSuccess(final INotificationIssueManagerSuccessEvent event) {
		Log.debug(IntercomStep1ViewModel.class.getSimpleName(), "onNotificationIssueManagerSuccess");
		// Success shares notificationIssueResponse with failure. Null and true are handed with it
		// to SharedHelpers.postNetworkResponse instead of setting it here.
		SharedHelpers.postNetworkResponse(null, true, notificationIssueResponse);
	}

	public void selectFlat(final String screen) {
		// The screen string goes unchanged to FlatManager.selectFlat on the executor thread.
		executor.execute(() -> FlatManager.instance.selectFlat(screen));
	}

	public void markTestNotificationScreen(String screen) {
		// Sends the fixed key SCREEN_TESTNOTIFICATION with null to
		// UserProfileManager.updateProfile on the executor thread.
		executor.execute(() -> UserProfileManager.instance.updateProfile("SCREEN_TESTNOTIFICATION", null));
	}

}
