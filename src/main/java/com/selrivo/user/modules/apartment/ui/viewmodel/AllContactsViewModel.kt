/*
 * Loads the contact list for a flat on the business executor and turns the resulting bus events
 * into LiveData for the screen. getAllContacts has ApartmentManager publish what it already holds,
 * then asks its engine to fetch contacts for the profile's user id and active flat. The answer
 * comes back as a success or failure event. The success handler fills contacts and the failure
 * handler fills listMeta.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel

import com.selrivo.user.modules.apartment.manager.ApartmentManager
import androidx.lifecycle.MutableLiveData

import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.apartment.entity.EmergencyContacts
import com.selrivo.user.modules.apartment.events.manager.IAllContactsManagerEvents
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

@HiltViewModel
class AllContactsViewModel @Inject constructor(
    eventbus: IEventbus,
    businessExecutor: IBusinessExecutor
): BaseViewModel(eventbus, businessExecutor) {

    @JvmField
    val contacts = MutableLiveData<ArrayList<EmergencyContacts>>()
    @JvmField
    val listMeta = MutableLiveData<ListMetaLiveData>()

    /** Posts the stored contacts of the active flat, then asks the server for fresh ones. */
    fun getAllContacts() {
        executor.execute {
            val manager = ApartmentManager.instance
            ApartmentManager.publishEmergencyContacts(manager)
            // Both !! reads throw on the executor thread if no profile is loaded, and by then the
            // publish step has already run.
            manager.engine.getEmergencyContacts2(manager.userProfile!!.userid, manager.userProfile!!.activeFlat)
        }
    }

    companion object

    @Subscribe
    fun onGetAllContactsManagerFailure(event: IAllContactsManagerEvents.IAllContactManagerFailureEvent) {
        Log.debug("EmergencyContactsViewModel", "onGetAllContactsManagerFailure")
        listMeta.postValue(ListMetaLiveData(2,event.getMessage()))

    }

    @Subscribe
    fun onGetAllContactsManagerSuccess(event: IAllContactsManagerEvents.IAllContactManagerSuccessEvent) {
        Log.debug("EmergencyContactsViewModel", "onGetAllContactsManagerSuccess")
        // A null list from the event is posted as an empty list, so observers of contacts never
        // receive null from this handler.
        event.getAllContacts()?.let {
            // The unchecked cast throws if the event's list is not an ArrayList.
            contacts.postValue(it as ArrayList<EmergencyContacts>)
        }?:kotlin.run {
            contacts.postValue(arrayListOf())
        }
    }
}
