/*
 * Fetches societies near a location. fetchNearbySocieties hands the executor a lambda that calls
 * the flat manager's engine. The two event handlers publish the resulting list or error message
 * into LiveData for the screen to observe. No other state is kept, so each new event overwrites
 * the field it reaches.
 */
package com.selrivo.user.modules.flats.ui.viewmodels

import com.selrivo.user.modules.flats.manager.FlatManager
import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.flats.entity.NearbySocieties
import com.selrivo.user.modules.flats.events.manager.IGetNearBySocietiesFailureManagerEvent
import com.selrivo.user.modules.flats.events.manager.IGetNearBySocietiesSuccessManagerEvent
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class NearbySocietyViewModel (eventBus: EventbusImpl?, executor: BusinessExecutor?): CreateAttachViewModel(eventBus, executor)   {
    private val TAG = NearbySocietyViewModel::class.java.simpleName
    val nearBySocieties: MutableLiveData<NearbySocieties> = MutableLiveData();

    val nearBySocietiesError: MutableLiveData<String> = MutableLiveData();

    @Subscribe
    fun onNearBySocietiesListFailure(event: IGetNearBySocietiesFailureManagerEvent) {
        Log.debug(TAG, "onCityGridListManagerSuccess")

        nearBySocietiesError.postValue(event.getMessage())
    }

    @Subscribe
    fun onNearBySocietiesListSuccess(event: IGetNearBySocietiesSuccessManagerEvent) {
        Log.debug(TAG, "onNearBySocietiesListSuccess")

        nearBySocieties.postValue(event.getNearBySocieties())
    }

    fun fetchNearbySocieties(userId: String?, latitude: String?, longitude: String?, societyType: String?) {
        // The engine takes latitude and longitude first and userId third, unlike this method's
        // parameter order; nulls pass through unchanged.
        executor.execute { FlatManager.instance.engine.getNearBySocietiesList(latitude, longitude, userId, societyType) }
    }
}
