/*
 * Loads a society's inactive flats by queueing a request on the executor. The outcome comes back
 * as event-bus events, which the handlers copy into one LiveData for the list and one for the
 * error message.
 */
package com.selrivo.user.modules.admin.ui.viewmodel

import com.selrivo.user.common.ui.viewmodel.DispatchRunnable
import androidx.lifecycle.MutableLiveData

import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.admin.entity.InactiveFlatEntity
import com.selrivo.user.modules.admin.events.manager.IInActiveFlatFailureManager
import com.selrivo.user.modules.admin.events.manager.IInActiveFlatSuccessManager
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.threading.BusinessExecutor

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InActiveFlatsViewModel(eventBus: EventbusImpl?, executor: BusinessExecutor?) : BaseViewModel(eventBus, executor) {

    val inactiveFlatsData: MutableLiveData<InactiveFlatEntity> = MutableLiveData()
    val inactiveFlatsError : MutableLiveData<String> = MutableLiveData()

    fun fetchInactiveFlats(societyId: String) {
        // The society id is wrapped with the selector 3 in a DispatchRunnable. The call returns at
        // once, and results arrive only through the handlers below.
        executor.execute(DispatchRunnable(societyId, 3))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInActiveFlatFailure(event: IInActiveFlatFailureManager) {
        inactiveFlatsError.value = event.message
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInActiveFlatSuccess(event: IInActiveFlatSuccessManager) {
        inactiveFlatsData.value = event.inActiveFlatList
    }
}
