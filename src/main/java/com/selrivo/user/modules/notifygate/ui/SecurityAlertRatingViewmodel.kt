/*
 * Holds the result of submitting a security alert rating for SecurityAlertRatingFragment. The
 * @Subscribe methods receive manager events from EventBus and turn them into two LiveData streams.
 * The failure stream carries the event's message, and the success stream always carries the string
 * "success". postValue is used because subscriber methods can run off the main thread, and
 * observers still receive each value on the main thread.
 */
package com.selrivo.user.modules.notifygate.ui

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.notifygate.events.engine.SecurtityAlertRatingEvents
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import com.selrivo.user.utilities.threading.IBusinessExecutor
import org.greenrobot.eventbus.Subscribe

class SecurityAlertRatingViewmodel(eventbus: EventbusImpl, businessExec: BusinessExecutor) :
    BaseViewModel(eventbus, businessExec) {
    private val eventbus: IEventbus = eventbus
    private val businessExecutor: IBusinessExecutor = businessExec
    private val successLiveData = MutableLiveData<String>()
    private val failureLiveData = MutableLiveData<String>()
    fun getSuccessLiveData(): MutableLiveData<String> {
        return successLiveData
    }

    fun getFailureLiveData(): MutableLiveData<String> {
        return failureLiveData
    }

    @Subscribe
    fun onSubmitRatingFailure(event: SecurtityAlertRatingEvents.IRateSecurityAlertFailureManagerEvent) {
        Log.debug(TAG, "onSubmitRatingFailure")
        // The message is passed on as it is, so a null message reaches the failure observer as
        // null.
        failureLiveData.postValue(event.message)
    }

    @Subscribe
    fun onSubmitRatingSuccess(event: SecurtityAlertRatingEvents.IRateSecurityAlertSuccessManagerEvent?) {
        Log.debug(TAG, "onSubmitRatingSuccess")
        // The event's content is not read, so a null event still posts success.
        successLiveData.postValue("success")
    }

    companion object {
        private const val TAG = "SecurityAlertRatingViewmodel"
    }
}
