/*
 * Drives the add-contact screen. It requests suggested categories and saves a new contact on the
 * business executor, then maps the reply events onto three LiveData fields. getSuggestedCategories
 * calls the ApartmentManager engine directly inside the queued lambda. saveContact instead queues
 * an OpcodeRunnable carrying the user id, flat id and contact details. The two paths share no
 * state, and each @Subscribe handler only posts its event payload, so replies may arrive in any
 * order and on any thread.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel

import com.selrivo.user.modules.apartment.entity.ContactDetails
import com.selrivo.user.modules.apartment.manager.ApartmentManager
import androidx.lifecycle.MutableLiveData

import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.apartment.entity.SaveContactSuccess
import com.selrivo.user.modules.apartment.entity.SuggestedCategoryHelpList
import com.selrivo.user.modules.apartment.events.manager.SocietyInfoCenterManagerEvents
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor

import org.greenrobot.eventbus.Subscribe

class SocietyInfoAddContactViewModel(impl: EventbusImpl?, executor: BusinessExecutor?) : BaseViewModel(
    impl,
    executor
) {
    @JvmField
    val suggestedCategories: MutableLiveData<SuggestedCategoryHelpList> =
        MutableLiveData<SuggestedCategoryHelpList>()
    @JvmField
    val saveContactResult = MutableLiveData<SaveContactSuccess>()
    @JvmField
    val saveContactError = MutableLiveData<String>()

    @Subscribe
    fun onSuggestedCategoriesSuccess(event:SocietyInfoCenterManagerEvents.ISuggestedCategoriesSuccessManagerEvent){
        Log.debug("SocietyInfoAddContactViewModel", "onSuggestedCategoriesSuccess")
        suggestedCategories.postValue(event.getSuggestedCategory())
    }
    @Subscribe
    fun onSaveContactSuccess(event:SocietyInfoCenterManagerEvents.ISaveContactSuccesssManagerEvent){
        Log.debug("SocietyInfoAddContactViewModel", "onSaveContactSuccess")
        // A successful save posts to saveContactResult, and a failed one posts its text to
        // saveContactError.
        saveContactResult.postValue(event.saveContact())
    }
    @Subscribe
    fun onSaveContactFailure(event:SocietyInfoCenterManagerEvents.ISaveContactFailureManagerEvent){
        Log.debug("SocietyInfoAddContactViewModel", "onSaveContactFailure")
        saveContactError.postValue(event.saveContactFailure())
    }
    /**
     * userId may be null and is passed to the engine unchanged.
     */
    fun getSuggestedCategories(userId: String?, societyId: String) {
        executor.execute { ApartmentManager.instance.engine.getSuggestedCategories(userId, societyId) }
    }

    fun saveContact(userId: String, flatId: String, details: ContactDetails) {
        executor.execute(androidx.media3.common.util.OpcodeRunnable(18, userId, flatId, details))
    }

    companion object
}
