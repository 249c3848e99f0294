/*
 * Drives the right-to-forget flow. getOtp asks the profile engine, on the executor, to resend the
 * erase code for the user's active flat. Two event bus handlers turn the erase reply and the code
 * submission reply into NetworkResponseData, posted to eraseResult and otpResult.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.userprofile.events.manager.IDataEraseOtpSubmitEvent
import com.selrivo.user.modules.userprofile.events.manager.IDataEraseSubmitSuccessEvent
import com.selrivo.user.modules.userprofile.manager.UserProfileManager
import com.selrivo.user.modules.userprofile.ui.RightToForgetOtpFragment
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class RightToForgetViewModel(eventBus: EventbusImpl, businessExecutor: BusinessExecutor) :
    BaseViewModel(eventBus, businessExecutor) {

    val eraseResult = MutableLiveData<NetworkResponseData>()
    val otpResult = MutableLiveData<NetworkResponseData>()

    companion object

    /**
     * Asks again for the erase code of the active flat; the reply comes as eraseResult.
     */
    fun getOtp() {
        // With no stored profile the method returns without sending any request, so neither
        // LiveData changes.
        val profile = UserProfileManager.userProfile ?: return
        executor.execute {
            // The fragment tag goes along with the request as its source.
            UserProfileManager.engine.eraseMyData(profile.userid, profile.activeFlat, RightToForgetOtpFragment.TAG)
        }
    }

    @Subscribe
    fun onEraseDataOtpSubmitEvent(iDataEraseOtpSubmitEvent: IDataEraseOtpSubmitEvent) {
        Log.debug("RightToForgetViewModel", "onEraseDataOtpSubmitEvent")
        otpResult.postValue(NetworkResponseData(
            iDataEraseOtpSubmitEvent.message,
            iDataEraseOtpSubmitEvent.isSuccess
        ))
    }

    @Subscribe
    fun onEraseMyDatatEvent(iDataEraseSubmitSuccessEvent: IDataEraseSubmitSuccessEvent) {
        Log.debug("RightToForgetViewModel", "onEraseMyDatatEvent")
        // Unlike otpResult, this uses the three-argument form, which also carries the reply's
        // source so observers can tell replies apart.
        eraseResult.postValue(NetworkResponseData(
            iDataEraseSubmitSuccessEvent.message,
            iDataEraseSubmitSuccessEvent.source,
            iDataEraseSubmitSuccessEvent.isSuccess
        ))
    }

}
