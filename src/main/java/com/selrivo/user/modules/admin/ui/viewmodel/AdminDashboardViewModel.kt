/*
 * Holds admin dashboard state in LiveData fields that are filled from event-bus callbacks, not
 * from return values. Dashboard and carousel results arrive as success or failure events, and each
 * handler writes its payload into the matching field. The carousel path first drops invalid items,
 * then compares what is left with the current carousel so observers are not re-notified with an
 * equal list.
 */
package com.selrivo.user.modules.admin.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.admin.entity.AdminDashboardEntity
import com.selrivo.user.modules.admin.events.manager.IAdminDashboardFailureManager
import com.selrivo.user.modules.admin.events.manager.IAdminDashboardSuccessManager
import com.selrivo.user.modules.dashboard.entity.CarouselData
import com.selrivo.user.modules.dashboard.events.IAdminCarouselDataSuccessManagerEvent
import com.selrivo.user.modules.dashboard.events.ICarouselDataFailedManagerEvent
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.ActionTypeFilterUtils
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.threading.BusinessExecutor

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AdminDashboardViewModel(eventBus: EventbusImpl?, executor: BusinessExecutor?) : BaseViewModel(eventBus, executor) {

    val dashboardData: MutableLiveData<AdminDashboardEntity> = MutableLiveData()
    val dashboardError: MutableLiveData<String> = MutableLiveData()
    val flatData: MutableLiveData<Flat> = MutableLiveData()
    val carouselData: MutableLiveData<CarouselData> = MutableLiveData()
    val carouselError: MutableLiveData<String> = MutableLiveData()
    val carouselUpdated: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * MAIN thread mode makes EventBus deliver on the main thread, which setting LiveData.value
     * directly requires; every handler here relies on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdminDashboardFailure(event: IAdminDashboardFailureManager) {
        dashboardError.value = event.message
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdminDashboardSuccess(event: IAdminDashboardSuccessManager) {
        dashboardData.value = event.adminDashboard
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCarouselDataFailed(event: ICarouselDataFailedManagerEvent) {
        carouselError.value = event.errorMessage
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCarouselDataSuccess(event: IAdminCarouselDataSuccessManagerEvent) {
        // Republishes the carousel only when the filtered items differ from the current ones
        val oldData = carouselData.value
        // The filtered result is cast back to CarouselData?, and a null result is always
        // published, whether or not a carousel was already shown.
        val newData = ActionTypeFilterUtils.filterInvalidItems(event.carouselData) as CarouselData?
        if(oldData != null) {
            if(newData == null) {
                carouselData.value = newData
            } else if(oldData.items != null && newData.items != null) {
                if(newData.items.size != oldData.items.size) {
                    carouselData.value = newData
                } else if (newData.items.isEmpty()) {
                    carouselData.value = newData
                } else {
                    // With equal non-empty sizes, items are compared pairwise with equals and the
                    // first mismatch publishes. For example, old [a, b] against new [a, c]
                    // publishes at index 1, while [a, b] against [a, b] publishes nothing.
                    for (i in newData.items.indices) {
                        if (!oldData.items[i].equals(newData.items[i])) {
                            carouselData.value = newData
                            break
                        }
                    }
                    // Set on each pass through this branch, whether or not anything was published.
                    carouselUpdated.value = true
                }
            } else {
                // One of the two items lists is null, so the new data is published without
                // comparison.
                carouselData.value = newData
            }
        } else {
            carouselData.value = newData
        }
    }

}
