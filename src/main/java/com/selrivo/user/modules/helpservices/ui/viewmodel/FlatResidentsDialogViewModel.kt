/*
 * Relays resident-list and call-resident outcomes from the event bus to LiveData that a residents
 * dialog observes. The class starts no requests. It only reacts to manager and engine events. Each
 * handler logs its own name under TAG and then posts the event's data, so delivery on a background
 * thread still reaches observers.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData

import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.apartment.entity.CallResident
import com.selrivo.user.modules.apartment.events.manager.ICallResidentManagerFailureEvent
import com.selrivo.user.modules.apartment.events.manager.ICallResidentManagerSuccessEvent
import com.selrivo.user.modules.helpservices.entity.FlatResident
import com.selrivo.user.modules.helpservices.events.IGetFlatResidentsListEngineFailureEvent
import com.selrivo.user.modules.helpservices.events.IGetFlatResidentsListEngineSuccessEvent
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor

import org.greenrobot.eventbus.Subscribe

@StabilityInferred(parameters = 0)
class FlatResidentsDialogViewModel(eventbus : EventbusImpl,businessExec : BusinessExecutor)
    : BaseViewModel(eventbus, businessExec) {

    /**
     * Re-exposes the constructor's bus as an IEventbus property so users of the view model can
     * reach the same bus.
     */
    val eventbus : IEventbus = eventbus
    val residentsErrorMessage = MutableLiveData<String>()
    val residentsList = MutableLiveData<List<FlatResident>>()
    val callResidentSuccess = MutableLiveData<CallResident>()
    val callResidentFailure = MutableLiveData<ListMetaLiveData>()

    @Subscribe
    fun callResidentManagerFailure(event: ICallResidentManagerFailureEvent) {
        Log.debug(TAG, "callResidentManagerFailure")
        // The failure message is wrapped in a ListMetaLiveData together with the fixed value 2,
        // rather than being posted as a bare string.
        callResidentFailure.postValue(ListMetaLiveData(2, event.message))
    }

    @Subscribe
    fun callResidentManagerSuccess(event: ICallResidentManagerSuccessEvent) {
        Log.debug(TAG, "callResidentManagerSuccess")
        // callResident() is called on the event to get the payload, not read as a property.
        callResidentSuccess.postValue(event.callResident())
    }

    @Subscribe
    fun onResidentsFetchingFailure(event : IGetFlatResidentsListEngineFailureEvent){
        Log.debug(TAG, "onResidentsFetchingFailure")
        residentsErrorMessage.postValue(event.message)
    }

    @Subscribe
    fun onResidentsFetchingSuccess(event : IGetFlatResidentsListEngineSuccessEvent?){
        Log.debug(TAG, "onResidentsFetchingSuccess")
        residentsList.postValue(event?.residentList)
    }

    companion object{
        private const val TAG = "FlatResidentsDialogViewModel"
    }
}
