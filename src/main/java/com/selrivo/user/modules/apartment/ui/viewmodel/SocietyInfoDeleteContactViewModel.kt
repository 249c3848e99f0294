/*
 * Deletes one society contact and reports the outcome. deleteContact queues a ServiceCallRunnable
 * with 0 and the user, flat and contact ids. The resulting manager event reaches the matching
 * @Subscribe handler, which posts its payload to deleteSuccess or deleteFailure. Both fields keep
 * their last value, so a newly attached observer at once receives the previous outcome.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.apartment.entity.DeleteContactFailure
import com.selrivo.user.modules.apartment.entity.DeleteContactSuccess
import com.selrivo.user.modules.apartment.events.manager.SocietyInfoCenterManagerEvents
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor

import org.greenrobot.eventbus.Subscribe

class SocietyInfoDeleteContactViewModel(impl: EventbusImpl?, executor: BusinessExecutor?) : BaseViewModel(
    impl,
    executor
) {
    @JvmField
    val deleteSuccess = MutableLiveData<DeleteContactSuccess>()
    @JvmField
    val deleteFailure = MutableLiveData<DeleteContactFailure>()

    @Subscribe
    fun onDeleteContactFailure(event: SocietyInfoCenterManagerEvents.IDeleteContactFailureManagerEvent) {
        Log.debug("SocietyInfoDeleteContactViewModel", "deleteContactFailure")
        deleteFailure.postValue(event.getDeleteContactFailure())
    }

    @Subscribe
    fun onDeleteContactSuccess(event: SocietyInfoCenterManagerEvents.IDeleteContactSuccessManagerEvent) {
        Log.debug("SocietyInfoDeleteContactViewModel", "onDeleteContactSuccess")
        deleteSuccess.postValue(event.deleteContact())
    }

    fun deleteContact(userId: String, flatId: String, contactId: String) {
        // Returns at once; the outcome arrives only through the two handlers.
        executor.execute(ServiceCallRunnable(0, userId, flatId, contactId))
    }

    companion object
}
