/*
 * Exposes an admin's society list to the UI through two LiveData fields, filled by event-bus
 * handlers on the main thread. A success event stores the list entity and a failure event stores
 * its message. Nothing here starts the request; the class only listens for results.
 */
package com.selrivo.user.modules.admin.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.admin.entity.AdminSocietyListEntity
import com.selrivo.user.modules.admin.events.manager.IAdminSocietyListFailureManager
import com.selrivo.user.modules.admin.events.manager.IAdminSocietyListSuccessManager
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.threading.BusinessExecutor

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AdminSocietyListViewModel(eventBus: EventbusImpl?, executor: BusinessExecutor?) : BaseViewModel(eventBus, executor) {


    companion object

    val societyListData: MutableLiveData<AdminSocietyListEntity> = MutableLiveData()
    val societyListError : MutableLiveData<String> = MutableLiveData()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdminDashboardFailure(event: IAdminSocietyListFailureManager) {
        // Success and failure write separate fields, so a list loaded earlier stays in place after
        // an error.
        societyListError.value = event.message
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdminDashboardSuccess(event: IAdminSocietyListSuccessManager) {
        societyListData.value = event.adminSocietyList
    }
}
