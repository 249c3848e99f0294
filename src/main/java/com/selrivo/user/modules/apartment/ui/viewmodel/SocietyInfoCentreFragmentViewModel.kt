/*
 * Backs the society info centre list. It loads the help list grouped by category, records likes,
 * and keeps the shown like state in step with the server's answer. Loads and likes are queued on
 * the business executor, and replies return as bus events to the @Subscribe methods. helpListData
 * is the shared state: a load success replaces it whole, and updateContactLike rebuilds it with
 * one contact changed. A like failure is posted to likeFailure and also sends updateContactLike
 * the opposite of the failed request's like flag.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel

import com.selrivo.user.modules.apartment.entity.RecommendPopupData
import com.selrivo.user.modules.apartment.manager.ApartmentManager
import androidx.lifecycle.MutableLiveData

import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.apartment.entity.SaveLikeImpressionFailure
import com.selrivo.user.modules.apartment.entity.SaveLikeImpressionSuccess
import com.selrivo.user.modules.apartment.entity.SocietyHelpListData
import com.selrivo.user.modules.apartment.events.engine.SocietyInfoCenterEngineEvents
import com.selrivo.user.modules.apartment.events.manager.SocietyInfoCenterManagerEvents
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor

import org.greenrobot.eventbus.Subscribe

class SocietyInfoCentreFragmentViewModel(impl: EventbusImpl?, executor: BusinessExecutor?) :
    BaseViewModel(
        impl,
        executor
    ) {

    /**
     * Rebuilds helpListData so that every contact in the category at categoryPosition whose id
     * equals contactId gets selfRecommended = liked, then posts the result. Example: category 1
     * holds contacts a and b, with contactId b and liked true. b becomes b.copy(selfRecommended =
     * true), category 1 becomes a copy holding the new contact list, and the data becomes a copy
     * holding the new category list. Nothing happens while helpListData has no value. A
     * categoryPosition outside the list throws.
     */
    fun updateContactLike(categoryPosition: Int, contactId: String, liked: Boolean) {
        val dataList = helpListData.value?.copy()?.societyHelpListData

        dataList?.let {
            // A new mutable list, so the posted value never shares a contact list with the old
            // one. If the category has no contacts this is null, and the category is written back
            // with contacts = null.
            val contactList = it.get(categoryPosition).contacts?.toMutableList()
            contactList?.let {
                for (i in it.indices) {
                    if (contactId == it.get(i).id) {
                        // Every contact with a matching id is updated, not only the first.
                        it.set(i, it.get(i).copy(selfRecommended = liked))
                    }
                }
            }

            val mutableDataList = it.toMutableList()
            mutableDataList.set(
                categoryPosition,
                mutableDataList.get(categoryPosition).copy(contacts = contactList)
            )

            // The new category list is passed as copy's first positional argument. postValue lets
            // this run from the bus handler on any thread.
            helpListData.postValue(helpListData.value?.copy(mutableDataList))

        }

    }

    @JvmField
    val helpListData: MutableLiveData<SocietyHelpListData> = MutableLiveData<SocietyHelpListData>()
    @JvmField
    val likeImpression: MutableLiveData<SaveLikeImpressionSuccess> = MutableLiveData()
    @JvmField
    val flat: MutableLiveData<Flat> = MutableLiveData()
    @JvmField
    val failureMessage = MutableLiveData<String>()
    @JvmField
    val likeFailure = MutableLiveData<SaveLikeImpressionFailure>()

    @Subscribe
    fun onGetSocietyInfoCenterDataFailure(event: SocietyInfoCenterManagerEvents.ISocietyInfoCategoryListFailureManagerEvent) {
        Log.debug("SocietyInfoCentreViewModel", "onGetSocietyInfoCenterDataFailure")
        failureMessage.postValue(event.getSocietyHelpListFailure())
    }

    @Subscribe
    fun onGetSocietyInfoCenterDataSuccess(event: SocietyInfoCenterManagerEvents.ISocietyInfoCategoryListSuccessManagerEvent) {
        Log.debug("SocietyInfoCentreViewModel", "onGetSocietyInfoCenterDataSuccess")
        helpListData.postValue(event.getSocietyHelpListCategory())
    }

    @Subscribe
    fun onSaveLikeImpressionFailure(event: SocietyInfoCenterEngineEvents.ISaveLikeImpressionFailureEngineEvent) {
        Log.debug("SocietyInfoCentreViewModel", "onSaveLikeImpressionFailure")
        likeFailure.postValue(event.saveLikeImpressionFailure())
        // The same failure payload supplies the category position, contact id and like flag that
        // were sent with the request.
        val likeFailureData=event.saveLikeImpressionFailure()
        // Revert the optimistic like state of the contact
        updateContactLike(
            likeFailureData.contactCategoryPosition,
            likeFailureData.contactId,
            !likeFailureData.like
        )
    }

    @Subscribe
    fun onSaveLikeImpressionSuccess(event: SocietyInfoCenterManagerEvents.ISaveLikeImpressionSuccessManagerEvent) {
        Log.debug("SocietyInfoCentreViewModel", "onSaveLikeImpressionSuccess")
        likeImpression.postValue(event.saveLikeImpression())
    }

    fun getSocietyInfoCenterData(userId: String, flatId: String) {
        executor.execute { ApartmentManager.instance.engine.getSocietyHelpListCategory(userId, flatId) }
    }

    fun saveLikeImpression(categoryPosition: Int, userId: String, flatId: String, contactId: String, like: Boolean) {
        // 0 fills SaveLikeImpressionTask's second argument; the recommend view model puts its own
        // flag in that slot.
        executor.execute(SaveLikeImpressionTask(categoryPosition, 0, userId, flatId, contactId, like))
    }

    fun recommendContactPopup(popupData: RecommendPopupData) {
        executor.execute(ModelActionRunnable(2, popupData))
    }

    /** Publishes the active flat, whose user and flat ids the screen then reads. */
    fun getUserId() {
        executor.execute(ModelActionRunnable(3, this))
    }

    companion object {
        @JvmField
        var initialValue = 0
    }
}
