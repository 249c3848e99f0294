package com.selrivo.user.modules.visitors.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.tasks.ContactModel
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.dashboard.entity.FragmentData
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.visitors.entity.SelriVoUserResponse
import com.selrivo.user.modules.visitors.events.engine.ISelriVoUserEngineFailed
import com.selrivo.user.modules.visitors.events.engine.ISelriVoUserEngineSuccess
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class SelriVoUserViewModel(eventBus: EventbusImpl, businessExecutor: BusinessExecutor) : CreateAttachViewModel(eventBus, businessExecutor) {
    val selriVoUser = MutableLiveData<SelriVoUserResponse>()
    val failureMessage = MutableLiveData<String>()
    val fragmentData: MutableLiveData<FragmentData> = MutableLiveData()

    val flat: MutableLiveData<Flat> = MutableLiveData()
    val contact: MutableLiveData<ContactModel> = MutableLiveData()


    @Subscribe
    fun onSelriVoUSerVerificationFailed(failed: ISelriVoUserEngineFailed) {
        // The engine's failure message is forwarded unchanged. Observers of failureMessage and
        // selriVoUser must handle either one arriving.
        failureMessage.j(failed.message)
    }

    @Subscribe
    fun onSelrivoUserVerifiedSuccess(success: ISelriVoUserEngineSuccess) {
        // The verified user from the success event goes to selriVoUser.
        selriVoUser.j(success.selriVoUser())
    }


    companion object
}
