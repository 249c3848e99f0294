/*
 * Loads the buildings of a society in the background and exposes the outcome through LiveData.
 * getBuildingList only queues work on the executor. The list and its two flags, or an error
 * message, come back later through the event-bus handlers, which post to the fields on whatever
 * thread delivers the event.
 */
package com.selrivo.user.modules.flats.ui.viewmodels

import app.dispatch.DeferredActionTask
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.flats.entity.BuildingPojo
import com.selrivo.user.modules.flats.events.manager.IGetBuildingListFailureManagerEvent
import com.selrivo.user.modules.flats.events.manager.IGetBuildingListSuccessManagerEvent
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor

import org.greenrobot.eventbus.Subscribe

class BuildingListViewModel(
    eventBus: EventbusImpl?,
    executor: BusinessExecutor?
) : CreateAttachViewModel(eventBus, executor) {
    val LOG_TAG = BuildingListViewModel::class.java.simpleName
    val buildings = MutableLiveData<ArrayList<BuildingPojo>>()
    val buildingListError = MutableLiveData<String>()
    val moveInOutFlag = MutableLiveData<String>()
    val documentUploadFlag = MutableLiveData<String>()

    @Subscribe
    fun onBuildingListManagerFailure(event: IGetBuildingListFailureManagerEvent) {
        Log.debug(LOG_TAG, "onBuildingListManagerFailure")
        // The failure message is posted as received; buildings keeps its previous value.
        buildingListError.postValue(event.message)
    }

    @Subscribe
    fun onBuildingListManagerSuccess(event: IGetBuildingListSuccessManagerEvent) {
        Log.debug(LOG_TAG, "onBuildingListManagerSuccess")
        buildings.postValue(event.buildingList.buildings)
        // An empty or missing flag is published as "0", so observers of both flags always receive
        // a non-null string.
        if (!TextUtils.isEmpty(event.buildingList.moveinout))
            moveInOutFlag.postValue(event.buildingList.moveinout)
        else
            moveInOutFlag.postValue("0")
        if (!TextUtils.isEmpty(event.buildingList.documentUpload))
            documentUploadFlag.postValue(event.buildingList.documentUpload)
        else
            documentUploadFlag.postValue("0")
    }

    fun getBuildingList(societyId: String) {
        // Nothing is returned here; the outcome arrives only through the two handlers above.
        executor.execute(DeferredActionTask(2, this, societyId))
    }
}
