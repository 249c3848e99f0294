/*
 * Reports a notification issue through the notification manager and exposes the outcome to the
 * failed-test screen as LiveData. notificationIssue queues the report on the executor. The
 * manager's success event sets successFlag to true, and its failure event posts its message to
 * errorMessage.
 */
package com.selrivo.user.modules.testnotification.ui.viewmodel

import com.selrivo.user.modules.notifications.manager.NotificationManager
import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.notifications.events.manager.INotificationIssueManagerFailureEvent
import com.selrivo.user.modules.notifications.events.manager.INotificationIssueManagerSuccessEvent
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

@HiltViewModel
class TestNotificationFailedViewModel @Inject constructor(eventBus: IEventbus, businessExecutor: IBusinessExecutor) :
    BaseViewModel(eventBus, businessExecutor) {
    val errorMessage = MutableLiveData<String>()
    val successFlag = MutableLiveData<Boolean>()

    @Suppress("unused")
    @Subscribe
    fun onNotificationIssueManagerSuccess(iNotificationIssueManagerSuccessEvent: INotificationIssueManagerSuccessEvent?) {
        Log.debug("TestNotificationFailedViewModel", "onNotificationIssueManagerSuccess")
        successFlag.postValue(true)
    }

    @Suppress("unused")
    @Subscribe
    fun onNotificationIssueManagerFailure(iNotificationIssueManagerFailureEvent: INotificationIssueManagerFailureEvent) {
        Log.debug("TestNotificationFailedViewModel", "onNotificationIssueManagerFailure")
        // Only the message is kept; an observer needs no other detail of the failure to show it.
        errorMessage.postValue(iNotificationIssueManagerFailureEvent.message)
    }

    /** Reports that test notifications do not arrive (POST /user/{v}/feedback). */
    fun notificationIssue() {
        executor.execute { NotificationManager.instance.reportNotificationIssue() }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
