/*
 * Backs the notification settings screen. It loads the active flat, asks the notification engine
 * for the app settings, and receives the answer as event-bus events. Both requests run on the
 * inherited executor, and the two @Subscribe handlers post either the settings or the error text
 * to their LiveData with postValue.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.modules.apartment.ui.viewmodel.ModelActionRunnable
import com.selrivo.user.modules.notifications.manager.NotificationManager
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.notifications.entity.AppNotificationSettings
import com.selrivo.user.modules.notifications.entity.NotificationSettingsItem
import com.selrivo.user.modules.notifications.events.manager.IGetAppNotificationSettingManagerFailure
import com.selrivo.user.modules.notifications.events.manager.IGetAppNotificationSettingManagerSuccess
import com.selrivo.user.modules.userprofile.entity.ErrorHandlerData
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class NotificationSettingActivityViewModel

    (
    eventbus: EventbusImpl,
    businessExecutor: BusinessExecutor
) : BaseViewModel(eventbus, businessExecutor) {
    private val TAG = "NotificationSettingActivityViewModel"

    val errorHandlerData = MutableLiveData<ErrorHandlerData>()
    val message = MutableLiveData<String>()
    val settingsItem = MutableLiveData<NotificationSettingsItem>()
    val flat = MutableLiveData<Flat>()
    val notificationSettings = MutableLiveData<AppNotificationSettings>()
    val errorMessage = MutableLiveData<String>()
    /** The title of the page on show (a detail page puts its group's name). */
    val title = MutableLiveData<String>()

    /** Loads the active flat into flat; the screen then asks for the app notification settings. */
    fun requestForPermission() {
        // The view model itself is handed to the runnable together with the code 19.
        executor.execute(ModelActionRunnable(19, this))
    }

    fun getAppNotificationSettings() {
        // Runs on the executor and returns nothing here; the result arrives through the two
        // handlers below.
        executor.execute {
            // The shared manager's engine and profile are read when the task runs, not when this
            // method is called.
            val manager = NotificationManager.instance
            manager.notificationEngine.getAppNotificationSettings(manager.userProfile)
        }
    }

    @Subscribe
    fun onNotificationSettingsManagerSuccess(response: IGetAppNotificationSettingManagerSuccess){
        Log.debug(TAG, "onNotificationSettingsManagerSuccess")
        // Posts the settings object from the event as it is.
        notificationSettings.postValue(response.notificationSettings)
    }

    @Subscribe
    fun onNotificationSettingsManagerFailure(response: IGetAppNotificationSettingManagerFailure){
        Log.debug(TAG, "onNotificationSettingsManagerFailure")
        // Failure leaves notificationSettings untouched, so observers keep the last loaded
        // settings.
        errorMessage.postValue(response.message)
    }
}
