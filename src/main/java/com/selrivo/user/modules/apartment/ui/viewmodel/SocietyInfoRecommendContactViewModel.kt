/*
 * Sends a recommend or like change for one contact and reports the server's message text.
 * updateRecommendation queues the same SaveLikeImpressionTask as the centre fragment view model,
 * but passes the caller's flag where that one passes 0. Its handlers listen to the same success
 * and failure events. So when both view models are registered, a reply to either request reaches
 * both of them.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.apartment.events.engine.SocietyInfoCenterEngineEvents
import com.selrivo.user.modules.apartment.events.manager.SocietyInfoCenterManagerEvents
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor

import org.greenrobot.eventbus.Subscribe

class SocietyInfoRecommendContactViewModel(impl: EventbusImpl?, executor: BusinessExecutor?) : BaseViewModel(
    impl,
    executor
) {
    @JvmField
    val successMessage = MutableLiveData<String>()
    @JvmField
    val failureMessage = MutableLiveData<String>()

    fun updateRecommendation(flatId: String, userId: String, contactId: String, flag: Int, categoryPosition: Int, liked: Boolean) {
        // The parameters take flatId before userId, but the task takes userId first, so the two
        // are swapped here on purpose.
        executor.execute(SaveLikeImpressionTask(categoryPosition, flag, userId, flatId, contactId, liked))
    }

    @Subscribe
    fun onSaveLikeImpressionFailure(event: SocietyInfoCenterEngineEvents.ISaveLikeImpressionFailureEngineEvent) {
        Log.debug("SocietyInfoCentreViewModel", "onSaveLikeImpressionFailure")
        // Only the message is kept; unlike the fragment view model, no like state is changed back
        // here.
        failureMessage.postValue(event.saveLikeImpressionFailure().message)
    }

    @Subscribe
    fun onSaveLikeImpressionSuccess(event: SocietyInfoCenterManagerEvents.ISaveLikeImpressionSuccessManagerEvent) {
        Log.debug("SocietyInfoCentreViewModel", "onSaveLikeImpressionSuccess")
        // The success payload's message goes to successMessage, and the rest of the payload is
        // dropped.
        successMessage.postValue(event.saveLikeImpression().message)
    }

    companion object {
        @JvmField
        var initialValue = 0
    }
}
