/*
 * Searches for societies in a city. fetchSocieties queues a dispatch task on the executor. The
 * subscribed handlers post the returned society list or the failure message into LiveData. The
 * error field is nullable, and a null message is passed on unchanged.
 */
package com.selrivo.user.modules.flats.ui.viewmodels

import com.selrivo.user.modules.adView.ui.viewmodel.ManagerDispatchTask
import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.flats.entity.SocietyPojo
import com.selrivo.user.modules.flats.events.manager.IGetSocietyListFailureManagerEvent
import com.selrivo.user.modules.flats.events.manager.IGetSocietyListSuccessManagerEvent
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class SocietySearchViewModel(eventBus: EventbusImpl?, executor: BusinessExecutor?): CreateAttachViewModel(eventBus, executor) {
    private val TAG = SocietySearchViewModel::class.java.simpleName
    val societyList: MutableLiveData<List<SocietyPojo>> = MutableLiveData()
    val societyListError: MutableLiveData<String?> = MutableLiveData()

    @Subscribe
    fun onSocietyListManagerFailure(event: IGetSocietyListFailureManagerEvent){
        Log.debug(TAG, "onSocietyListManagerFailure")
        societyListError.postValue(event.message)
    }


    @Subscribe
    fun onSocietyListManagerSuccess(event: IGetSocietyListSuccessManagerEvent)
    {

        Log.debug(TAG, "onSOcietyListManagerSuccess")
        societyList.postValue(event.societyList)

    }

    fun fetchSocieties(cityId: String?, societyType: String?) {
        // A null cityId or societyType becomes an empty string, so the task never receives null.
        // The 8 is a fixed argument sent with every request.
        executor.execute(ManagerDispatchTask(cityId ?: "", societyType ?: "", 8))
    }
}
