/*
 * Drives a notification lock alert screen. Its three request methods hand background tasks to the
 * business executor, and each outcome comes back later as an event-bus event. Each @Subscribe
 * handler turns one success or failure event into a value on its own LiveData, using postValue so
 * the handler may run off the main thread. Requests and answers are paired only by event type, so
 * two overlapping requests of one kind both land in the same LiveData.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel

import app.tasks.AsyncActionTask
import com.selrivo.user.common.ui.viewmodel.DispatchRunnable
import com.selrivo.user.modules.apartment.ui.viewmodel.ServiceCallRunnable
import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.apartment.entity.SecurityGuard
import com.selrivo.user.modules.apartment.events.manager.ISecurityGuardsManagerEvents
import com.selrivo.user.modules.communication.event.ICallContactsFailureManagerEvent
import com.selrivo.user.modules.communication.event.ICallContactsSuccessManagerEvent
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.notifygate.events.manager.ISecurityAlertNotificationFailureManagerEvent
import com.selrivo.user.modules.notifygate.events.manager.ISecurityAlertNotificationSuccessManagerEvent
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationResponse
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import com.selrivo.user.utilities.threading.IBusinessExecutor
import org.greenrobot.eventbus.Subscribe

class NotificationLockAlertViewModel(
    eventbus: EventbusImpl,
    businessExecutor: BusinessExecutor
) : BaseViewModel(eventbus, businessExecutor) {

    private val tag = "NotificationLockAlertViewModel"
    private val eventBus2: IEventbus = eventbus
    /**
     * Every request method runs its task on this executor, held under its interface type.
     */
    private val businessExecutor2: IBusinessExecutor = businessExecutor

    /**
     * Initializing mutable data containers
     */
    val callContactsResult = MutableLiveData<NetworkResponseData>()
    val securityAlertResponse = MutableLiveData<SecurityAlertNotificationResponse>()
    val securityAlertError = MutableLiveData<String>()
    val flat = MutableLiveData<Flat>()

    val securityGuards = MutableLiveData<ArrayList<SecurityGuard>>()
    val securityGuardsError = MutableLiveData<String>()

    /** Loads the society's guards for the flat; the answer arrives as securityGuards. */
    fun fetchGuardProfile(flatId: String?) {
        // A null flatId is sent as an empty string, and the numeric code is passed to
        // DispatchRunnable unchanged.
        businessExecutor2.execute(DispatchRunnable(flatId ?: "", 21))
    }

    /** Sends the security alert to the listed recipients (POST /user/{v}/securityalert/notify). */
    fun initiateServiceCall(
        societyId: String?, flatId: String?, userId: String, ntype: String, message: String,
        recipients: ArrayList<String>, kind: Int
    ) {
        // The nullable society and flat ids go to the task as they are, unlike in the other two
        // requests.
        businessExecutor2.execute(AsyncActionTask(societyId, flatId, userId, ntype, message, recipients, kind))
    }

    /** Rings the user's emergency contacts; the outcome arrives as callContactsResult. */
    fun alertEmergencyContacts(userId: String, flatId: String?, userName: String?, taskId: Int) {
        // A null flatId or userName becomes an empty string before the task is built.
        businessExecutor2.execute(ServiceCallRunnable(taskId, userId, flatId ?: "", userName ?: ""))
    }

    @Subscribe
    fun onCallContactsSuccess(response: ICallContactsSuccessManagerEvent) {
        Log.debug(tag, "onCallContactsSuccess")
        // Success carries no message, so observers see NetworkResponseData(null, true).
        callContactsResult.postValue(NetworkResponseData(null, true))
    }

    @Subscribe
    fun onCallContactsFailure(response: ICallContactsFailureManagerEvent) {
        Log.debug(tag, "onCallContactsFailure")
        // Failure reuses the same LiveData with the event's message and false, so observers tell
        // the two outcomes apart by that flag.
        callContactsResult.postValue(NetworkResponseData(response.message, false))
    }

    @Subscribe
    fun onSendSecurityAlertSuccessEvent(iSecurityAlertNotificationSuccessManagerEvent: ISecurityAlertNotificationSuccessManagerEvent) {
        Log.debug(tag, "onSendSecurityAlertSuccessEvent")
        // Posts the response object carried by the event as it is.
        securityAlertResponse.postValue(iSecurityAlertNotificationSuccessManagerEvent.securityAlertNotificationResponse)
    }

    @Subscribe
    fun onSendSecurityAlertFailueEvent(iSecurityAlertNotificationFailedManagerEvent: ISecurityAlertNotificationFailureManagerEvent) {
        Log.debug(tag, "onSendSecurityAlertFailueEvent")
        // Only the event's error text reaches the screen.
        securityAlertError.postValue(iSecurityAlertNotificationFailedManagerEvent.errorMessage)
    }

    @Subscribe
    fun onSecurityGuardsSuccess(response: ISecurityGuardsManagerEvents.ISecurityGuardsSuccessEvent) {
        // The guard list from the event replaces whatever list was posted before.
        securityGuards.postValue(response.getSecurityGuards())
    }

    @Subscribe
    fun onSecurityGuardsFailure(response: ISecurityGuardsManagerEvents.ISecurityGuardsFailureEvent) {
        // Failure goes to a separate LiveData and leaves the last posted guard list in place.
        securityGuardsError.postValue(response.getMessage())
    }
}
