/*
 * Drives the troubleshooting screen. It loads settings and probes the connection, sends the test
 * notification and saves timing preferences, all on the business executor. Results come back as
 * event bus calls, and each @Subscribe handler copies one event's payload into a LiveData or a
 * field for the UI. Two settings sources are loaded, user notification settings and app
 * notification settings. Both failure events write the same errorMessage, so an observer cannot
 * tell which load failed.
 */
package com.selrivo.user.modules.testnotification.ui.viewmodel

import com.selrivo.user.modules.notifications.manager.NotificationManager
import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.common.ui.viewmodel.PreferenceTimeSaver
import com.selrivo.user.modules.dashboard.ui.viewmodels.PrefIntWriter
import com.selrivo.user.modules.notifications.entity.AppNotificationSettings
import com.selrivo.user.modules.notifications.entity.NotificationSettings
import com.selrivo.user.modules.notifications.events.manager.IGetAppNotificationSettingManagerFailure
import com.selrivo.user.modules.notifications.events.manager.IGetAppNotificationSettingManagerSuccess
import com.selrivo.user.modules.notifications.events.manager.INetworkSlowManagerEvent
import com.selrivo.user.modules.notifications.events.manager.INotificationSettingsManagerFailureEvent
import com.selrivo.user.modules.notifications.events.manager.INotificationSettingsManagerSuccessEvent
import com.selrivo.user.modules.notifications.events.manager.ITestNotificationManagerFailureEvent
import com.selrivo.user.modules.notifications.events.manager.ITestNotificationManagerSuccessEvent
import com.selrivo.user.modules.testnotification.ui.entity.TestNotificationEvent
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

@HiltViewModel
class TestNotificationTroubleshootingViewModel @Inject constructor(eventBus: IEventbus, businessExecutor: IBusinessExecutor) :
    BaseViewModel(eventBus, businessExecutor) {
    /**
     * Filled only by INotificationSettingsManagerSuccessEvent. The app-level settings go to
     * appNotificationSettings instead.
     */
    val notificationSettings = MutableLiveData<NotificationSettings>()
    val errorMessage = MutableLiveData<String>()
    val appNotificationSettings =  MutableLiveData<AppNotificationSettings>()

    /**
     * The test notification has its own success and error streams, kept apart from the settings
     * errorMessage.
     */
    val validationId = MutableLiveData<String>()
    val testErrorMessage = MutableLiveData<String>()
    /**
     * Starts as true, so the network counts as slow until the probe reports otherwise.
     */
    var isSlowNetWorkEvent = true

    val testNotificationEvent = TestNotificationEvent()

    /** Cleared when the user leaves the full-screen sheet for the settings. */
    var canShowNotificationBottomSheet = true

    /**
     * Serializes the current testNotificationEvent into the JSON used for analytics.
     */
    fun getTestNotificationEventData(): String = testNotificationEvent.toAnalyticsJson()


    /** Loads the settings the checks read and probes the connection (slow or offline). */
    fun loadSettings() {
        // All three calls run in order inside one executor task. Their results arrive later as
        // separate events, not as return values.
        executor.execute {
            val manager = NotificationManager.instance
            manager.getNotificationSettings()
            manager.notificationEngine.getAppNotificationSettings(manager.userProfile)
            manager.notificationEngine.checkInternetConnection()
        }
    }

    /** Sends the test notification (POST /notif/{v}/eintercom/test/notification). */
    fun startTestNotification() {
        executor.execute { NotificationManager.instance.startTestNotification() }
    }

    fun saveLastAdditionalCheckTime(time: Long) {
        // The write is queued on the executor and may not be done when this method returns.
        executor.execute(PreferenceTimeSaver(time, 2))
    }

    fun setNextSendMetricInterval(days: Int) {
        // Like saveLastAdditionalCheckTime, this only queues the write.
        executor.execute(PrefIntWriter(days, 3))
    }

    @Suppress("unused")
    @Subscribe
    fun onNetworkSlowManagerEvent(iNetworkSlowManagerEvent: INetworkSlowManagerEvent) {
        Log.error("TestNotificationTroubleshootingViewModel", "onSlowInternetConnectionEvent: " + iNetworkSlowManagerEvent.isNetworkSlow)
        // Each probe result overwrites the flag, so the latest event wins.
        isSlowNetWorkEvent = iNetworkSlowManagerEvent.isNetworkSlow
    }

    @Suppress("unused")
    @Subscribe
    fun onNotificationSettingsManagerSuccess(iGetAppNotificationSettingManagerSuccess: IGetAppNotificationSettingManagerSuccess) {
        Log.debug("TestNotificationTroubleshootingViewModel", "onNotificationSettingsManagerSuccess")
        appNotificationSettings.postValue(iGetAppNotificationSettingManagerSuccess.notificationSettings)
    }

    @Suppress("unused")
    @Subscribe
    fun onNotificationSettingsManagerFailure(iGetAppNotificationSettingManagerFailure: IGetAppNotificationSettingManagerFailure) {
        Log.debug("TestNotificationTroubleshootingViewModel", "onNotificationSettingsManagerFailure")
        errorMessage.postValue(iGetAppNotificationSettingManagerFailure.message)
    }

    @Suppress("unused")
    @Subscribe
    fun onTestNotificationManagerSuccess(iTestNotificationManagerSuccessEvent: ITestNotificationManagerSuccessEvent) {
        Log.debug("TestNotificationTroubleshootingViewModel", "onTestNotificationManagerSuccess")
        validationId.postValue(iTestNotificationManagerSuccessEvent.validationId)
    }

    @Suppress("unused")
    @Subscribe
    fun onTestNotificationManagerFailure(iTestNotificationManagerFailureEvent: ITestNotificationManagerFailureEvent) {
        Log.debug("TestNotificationTroubleshootingViewModel", "onTestNotificationManagerFailure")
        testErrorMessage.postValue(iTestNotificationManagerFailureEvent.message)
    }

    @Suppress("unused")
    @Subscribe
    fun onNotificationSettingsManagerSuccess(iNotificationSettingsManagerSuccessEvent: INotificationSettingsManagerSuccessEvent) {
        Log.debug("TestNotificationTroubleshootingViewModel", "onNotificationSettingsManagerSuccess")
        notificationSettings.postValue(iNotificationSettingsManagerSuccessEvent.notificationSettings)

    }

    @Suppress("unused")
    @Subscribe
    fun onNotificationSettingsManagerFailure(iNotificationSettingsManagerFailureEvent: INotificationSettingsManagerFailureEvent) {
        Log.debug("TestNotificationTroubleshootingViewModel", "onNotificationSettingsManagerFailure")
        errorMessage.postValue(iNotificationSettingsManagerFailureEvent.message)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

}
