/*
 * Sends a test notification on the business executor and turns the manager's reply into LiveData.
 * startTestNotification returns at once. The result comes back later as an event bus call to one
 * of the @Subscribe handlers, which posts either the validation id or the error message. The
 * handlers run only while this instance is registered on the event bus.
 */
package com.selrivo.user.modules.testnotification.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.modules.notifications.manager.NotificationManager
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.notifications.events.manager.ITestNotificationManagerFailureEvent
import com.selrivo.user.modules.notifications.events.manager.ITestNotificationManagerSuccessEvent
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

@HiltViewModel
class InitialCheckingNotificationTestViewModel @Inject constructor(eventBus: IEventbus, businessExecutor: IBusinessExecutor) :
    BaseViewModel(eventBus, businessExecutor) {

    val tag = "InitialCheckingNotificationTestViewModel"

    val validationId = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()

    /** Sends the test notification whose result fills validationId or errorMessage. */
    fun startTestNotification() {
        // Nothing is returned here; the outcome arrives only through the two handlers below.
        executor.execute { NotificationManager.instance.startTestNotification() }
    }

    @Suppress("unused")
    @Subscribe
    fun onTestNotificationManagerSuccess(iTestNotificationManagerSuccessEvent: ITestNotificationManagerSuccessEvent) {
        Log.debug(tag, "onTestNotificationManagerSuccess")
        // postValue is used because delivery may happen off the main thread. If several posts
        // happen before the main thread runs, observers see only the last value.
        validationId.postValue(iTestNotificationManagerSuccessEvent.validationId)
    }

    @Suppress("unused")
    @Subscribe
    fun onTestNotificationManagerFailure(iTestNotificationManagerFailureEvent: ITestNotificationManagerFailureEvent) {
        Log.debug(tag, "onTestNotificationManagerFailure")
        errorMessage.postValue(iTestNotificationManagerFailureEvent.message)
    }

}
