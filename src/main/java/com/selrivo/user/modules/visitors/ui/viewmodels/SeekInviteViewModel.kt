/*
 * Turns seek-invite results from the event bus into LiveData. The subscriber methods take the
 * engine's failure or success event and post its text to errorMessage or message, which the screen
 * observes.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.visitors.events.engine.IVisitorSeekInviteEngineSuccess
import com.selrivo.user.modules.visitors.events.engine.IVistorSeekInviteEngineFailed
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class SeekInviteViewModel(eventBus: EventbusImpl,
                          businessExecutor: BusinessExecutor) : BaseViewModel(eventBus, businessExecutor) {

    val message: MutableLiveData<String> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    val flat: MutableLiveData<Flat> = MutableLiveData()

    /**
     * postValue is used because bus events may arrive off the main thread. If several events come
     * in before dispatch, observers see only the latest value.
     */
    @Subscribe
    fun onSeekInviteFailed(result: IVistorSeekInviteEngineFailed) = errorMessage.postValue(result.errorMessage)

    @Subscribe
    fun onSeekInviteSuccess(result: IVisitorSeekInviteEngineSuccess) = message.postValue(result.message)


    companion object
}
