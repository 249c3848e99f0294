/*
 * Sets testNotificationReceived to true each time the platform's "test notification received"
 * event arrives on the event bus. This class logs through android.util.Log directly, unlike the
 * other view models.
 */
package com.selrivo.user.modules.testnotification.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.interfaces.platform.ITestNotificationReceivedEvent
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.threading.IBusinessExecutor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

@HiltViewModel
class TestNotificationViewModel @Inject constructor(eventBus: IEventbus, businessExecutor: IBusinessExecutor) :
    CreateAttachViewModel(eventBus, businessExecutor) {
    val testNotificationMessage = MutableLiveData<String>()
    val testNotificationReceived = MutableLiveData<Boolean>()

    @Suppress("unused")
    @Subscribe
    fun onTestNotificationReceived(iTestNotificationReceivedEvent: ITestNotificationReceivedEvent) {
        Log.d("TestNotiViewModel", "TestNotifiReceived:")
       // The event's contents are not read, so every delivery posts the same true. postValue
       // allows delivery from a background thread.
       testNotificationReceived.postValue(true)
    }
}
