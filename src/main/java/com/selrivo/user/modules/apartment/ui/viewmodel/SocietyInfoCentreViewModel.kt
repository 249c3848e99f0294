/*
 * Holds the state of the society info centre host screen and starts its loads on the business
 * executor. fetchAllData queues two SocietyInfoCentreRunnable jobs with this view model, mode 0
 * and then mode 1. refreshHelpList queues only mode 1. The runnables receive this instance. The
 * one bus handler posts help list failure text to message, and no other LiveData field is set
 * within this class.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.apartment.entity.DeleteContactSuccess
import com.selrivo.user.modules.apartment.entity.RecommendContactSuccess
import com.selrivo.user.modules.apartment.entity.RecommendPopupData
import com.selrivo.user.modules.apartment.events.manager.SocietyInfoCenterManagerEvents
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor

import org.greenrobot.eventbus.Subscribe

class SocietyInfoCentreViewModel(impl: EventbusImpl?, executor: BusinessExecutor?) :
    BaseViewModel(
        impl,
        executor
    ) {

    @JvmField
    val loadingFlag = MutableLiveData<Boolean>()
    @JvmField
    val flat: MutableLiveData<Flat> = MutableLiveData()

    /**
     * Returns the same LiveData instance as the public flat field.
     */
    fun getFlatLiveData() : MutableLiveData<Flat>{
        return flat
    }

    fun refreshHelpList() {
        executor.execute(SocietyInfoCentreRunnable(this, 1))

    }

    @JvmField
    val deleteSuccess: MutableLiveData<DeleteContactSuccess> = MutableLiveData<DeleteContactSuccess>()
    @JvmField
    val recommendSuccess: MutableLiveData<RecommendContactSuccess> =MutableLiveData()
    @JvmField
    val flagOne: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    @JvmField
    val flagTwo: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    @JvmField
    val flagThree: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    @JvmField
    val message: MutableLiveData<String> = MutableLiveData<String>()
    @JvmField
    val recommendPopup:MutableLiveData<RecommendPopupData> =MutableLiveData()


    @Subscribe
    fun ongetSocietyHelpListCategoryfailure(event: SocietyInfoCenterManagerEvents.ISocietyInfoCategoryListFailureManagerEvent) {
        Log.debug("SocietyInfoCentreViewModel", "ongetSocietyHelpListCategoryFailure")
        message.postValue(event.getSocietyHelpListFailure())
    }


    /** Loads any saved recommend popup, then the active flat. */
    fun fetchAllData() {
        executor.execute(SocietyInfoCentreRunnable(this, 0))
        // Mode 0 is queued before mode 1; whether it also finishes first depends on the executor.
        executor.execute(SocietyInfoCentreRunnable(this, 1))
    }

    companion object
}
