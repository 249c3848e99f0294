/*
 * Loads the move-in configuration for a society. fetchMoveInOutConfig queues a call to the
 * move-in/move-out manager through the executor. The subscribed handlers copy the returned config
 * or the failure message into LiveData. Setting one field does not clear the other, so an observer
 * can still see an earlier value there.
 */
package com.selrivo.user.modules.flats.ui.viewmodels

import com.selrivo.user.common.factory.ManagerFactory
import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInOutConfigResponse
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInConfigFetchFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInConfigFetchSuccessManagerEvent
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class OccupancyViewModel (eventBus: EventbusImpl?, executor: BusinessExecutor?): CreateAttachViewModel(eventBus, executor){

    private val TAG = OccupancyViewModel::class.java.simpleName
    val config: MutableLiveData<MoveInOutConfigResponse> = MutableLiveData<MoveInOutConfigResponse>()
    val configError: MutableLiveData<String> = MutableLiveData()

    @Subscribe
    fun onSocietyRulesFailure(event: IMoveInConfigFetchFailureManagerEvent) {

        Log.debug(TAG, "onSocietyRulesFailure")
        configError.postValue(event.message)
    }

    @Subscribe
    fun onSocietyRulesSuccess(event: IMoveInConfigFetchSuccessManagerEvent) {

        Log.debug(TAG, "onSocietyRulesSuccess")
        config.postValue(event.config)
    }

    fun fetchMoveInOutConfig(societyId: String, userType: String) {
        // The third argument is always the literal "MOVEIN", so only the move-in variant of the
        // config is requested.
        executor.execute { ManagerFactory.getMIMOManager().fetchMoveInConfig(societyId, userType, "MOVEIN") }
    }
}
