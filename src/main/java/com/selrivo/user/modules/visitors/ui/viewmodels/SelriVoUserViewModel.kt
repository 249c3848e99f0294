package com.selrivo.user.modules.visitors.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.modules.admin.ui.viewmodel.DeferredActionRunnable
import com.selrivo.user.modules.flats.manager.FlatManager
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


    /**
     * Posts the active flat; the screen needs it before a host can be looked up.
     */
    fun fetchSelriVoUsers() {
        executor.execute { flat.postValue(FlatManager.instance.activeFlat) }
    }

    /**
     * Asks the server whether the mobile number belongs to a resident (GET validatehost); the
     * answer comes back on selriVoUser or failureMessage.
     */
    fun performUserOperations(userId: String, societyId: String?, flatId: String?, mobile: String?) {
        executor.execute(DeferredActionRunnable(userId, societyId ?: "", flatId ?: "", mobile ?: "", 4))
    }

    @Subscribe
    fun onSelriVoUSerVerificationFailed(failed: ISelriVoUserEngineFailed) {
        // The engine's failure message is forwarded unchanged. Observers of failureMessage and
        // selriVoUser must handle either one arriving.
        failureMessage.postValue(failed.message)
    }

    @Subscribe
    fun onSelrivoUserVerifiedSuccess(success: ISelriVoUserEngineSuccess) {
        // The verified user from the success event goes to selriVoUser.
        selriVoUser.postValue(success.selriVoUser())
    }


    companion object
}
