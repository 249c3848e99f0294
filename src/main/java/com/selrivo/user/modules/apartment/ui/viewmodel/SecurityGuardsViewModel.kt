/*
 * Fetches the security guards for an id and exposes the outcome as LiveData. getSecurityGuards
 * only queues a DispatchRunnable carrying the id on the business executor. The success handler
 * posts the guard list to securityGuards, and the failure handler posts its text to message.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel

import com.selrivo.user.common.ui.viewmodel.DispatchRunnable
import androidx.lifecycle.MutableLiveData

import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.apartment.entity.SecurityGuard
import com.selrivo.user.modules.apartment.events.manager.ISecurityGuardsManagerEvents
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.threading.IBusinessExecutor

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

@HiltViewModel
class SecurityGuardsViewModel @Inject constructor(
    eventbus: IEventbus,
    businessExecutor: IBusinessExecutor
) : BaseViewModel(eventbus, businessExecutor){


    @JvmField
    val securityGuards = MutableLiveData<ArrayList<SecurityGuard>>()
    @JvmField
    val message = MutableLiveData<String>()

    /** Asks for the guards of the given building or flat id; the result arrives as events. */
    fun getSecurityGuards(id: String) {
        executor.execute(DispatchRunnable(id, 21))
    }

    @Subscribe
    fun onSecurityGuardsFailure(event: ISecurityGuardsManagerEvents.ISecurityGuardsFailureEvent){
        message.postValue(event.getMessage())
    }

    @Subscribe
    fun onSecurityGuardsSuccess(event: ISecurityGuardsManagerEvents.ISecurityGuardsSuccessEvent){
        // postValue lets both handlers run off the main thread. If several posts come before the
        // main thread runs, observers see only the latest one.
        securityGuards.postValue(event.getSecurityGuards())
    }

}
