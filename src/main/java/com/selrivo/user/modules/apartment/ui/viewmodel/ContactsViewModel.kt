/*
 * Holds the active flat for the contacts screen and queues flat work on the business executor.
 * loadActiveFlatData hands this view model to a ModelActionRunnable. getUpdatedFlatDetails depends
 * on activeFlat already holding a flat.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel

import com.selrivo.user.common.ui.viewmodel.DispatchRunnable
import androidx.lifecycle.MutableLiveData

import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ContactsViewModel @Inject constructor(eventbus: IEventbus,businessExecutor: IBusinessExecutor): BaseViewModel(eventbus, businessExecutor)  {
    companion object

    @JvmField
    val activeFlat:MutableLiveData<Flat> = MutableLiveData<Flat>()

    /** Asks for fresh details of the active flat. */
    fun getUpdatedFlatDetails() {
        // Does nothing while activeFlat has no value or its flatId is null. It reads value
        // directly, so a postValue still pending is not seen yet.
        activeFlat.value?.flatId?.let { executor.execute(DispatchRunnable(it, 6)) }
    }

    fun loadActiveFlatData(){
        Log.debug("ContactsViewModel", "getActiveFlatData")
        val activeFlatRunnable = ModelActionRunnable(1,this)
        executor.execute(activeFlatRunnable)
    }

}
