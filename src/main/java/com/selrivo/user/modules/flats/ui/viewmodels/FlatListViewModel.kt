/*
 * Receives flat-list results from the event bus and publishes them as LiveData for the flat
 * picker. Success results are filtered before posting, and failures expose only the message.
 */
package com.selrivo.user.modules.flats.ui.viewmodels

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.flats.entity.FlatListPojo
import com.selrivo.user.modules.flats.events.manager.IGetFlatListFailureManagerEvent
import com.selrivo.user.modules.flats.events.manager.IGetFlatListSuccessManagerEvent
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor

import org.greenrobot.eventbus.Subscribe

class FlatListViewModel(
    eventBus: EventbusImpl?,
    executor: BusinessExecutor?
) : CreateAttachViewModel(eventBus, executor) {
    val logTag = FlatListViewModel::class.java.simpleName
    val flats = MutableLiveData<ArrayList<FlatListPojo>>()
    val flatListError = MutableLiveData<String>()

    @Subscribe
    fun onFlatListManagerFailure(event: IGetFlatListFailureManagerEvent) {
        Log.debug(logTag, "onFlatListManagerFailure")
        flatListError.postValue(event.message)
    }

    @Subscribe
    fun onFlatListManagerSuccess(event: IGetFlatListSuccessManagerEvent) {
        Log.debug(logTag, "onFlatListManagerSuccess")
        val flatList = ArrayList<FlatListPojo>()
        // Flats whose flatName is null or empty are dropped and the rest keep their order; for
        // example, three flats with one blank name post a list of two.
        for (flat in event.flatList) {
            if (!TextUtils.isEmpty(flat.flatName))
                flatList.add(flat)
        }
        // A new list is posted even when every flat was dropped, so observers receive an empty
        // list rather than nothing.
        flats.postValue(flatList)
    }
}
