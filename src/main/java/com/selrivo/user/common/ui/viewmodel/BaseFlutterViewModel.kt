package com.selrivo.user.common.ui.viewmodel

import com.selrivo.user.app.AppController
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.modules.userprofile.manager.UserProfileManager
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.threading.BusinessExecutor
import com.selrivo.user.utilities.threading.IBusinessExecutor

class BaseFlutterViewModel(
    eventbus: EventbusImpl,
    businessExec: BusinessExecutor
) : ViewModelWithoutEventBus(eventbus, businessExec) {
    /**
     * Both constructor arguments are also kept here under their interface types, next to the
     * copies passed to the superclass.
     */
    private val eventBus2: IEventbus = eventbus
    private val businessExecutor: IBusinessExecutor = businessExec

    /** Flutter reported a logout: the native session is cleared off the main thread. */
    fun logout() = businessExecutor.execute { UserProfileManager.instance.clearUserSession() }

    /** Resident-to-resident call started from a Flutter screen. */
    fun makeP2PCall(userId: String, name: String, flat: String, society: String, image: String) =
        businessExecutor.execute {
            ManagerFactory.getCommunicationManager().startOutgoingCall(userId, name, flat, society, image, false)
        }

    /** A Flutter analytics event, logged under its action with the common dimensions and event map merged. */
    fun sendMetricsEvent(namespace: String, action: String, eventMap: Map<*, *>, commonDimensions: Map<*, *>) {
        val params = HashMap<Any?, Any?>(commonDimensions)
        params.putAll(eventMap)
        params["namespace"] = namespace
        AppController.getInstance().logMetricEvent(action, params)
    }

    companion object
}
