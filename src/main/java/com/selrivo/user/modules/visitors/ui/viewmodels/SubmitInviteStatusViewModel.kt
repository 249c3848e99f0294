/*
 * Turns the notification response manager's events from the event bus into LiveData for the invite
 * status screen. A success posts the returned MessageTag to messageTag, and a failure posts text
 * to errorMessage. Each handler logs which path ran before posting, and postValue lets events
 * arrive off the main thread.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.notifications.events.manager.INotificationResponseManagerFailureEvent
import com.selrivo.user.modules.notifications.events.manager.INotificationResponseManagerSuccessEvent
import com.selrivo.user.modules.shared.viewmodels.MessageTag
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class SubmitInviteStatusViewModel(eventBus: EventbusImpl,
                                  businessExecutor: BusinessExecutor) : BaseViewModel(eventBus, businessExecutor) {


    val messageTag: MutableLiveData<MessageTag> = MutableLiveData<MessageTag>()
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    @Subscribe
    fun onNotificationResponseManagerFailure(result: INotificationResponseManagerFailureEvent) {
        Log.debug("SubmitInviteStatusViewModel", "onNotificationResponseManagerFailure")
        // On failure, errorMessage gets the title of the event's message tag, not the whole tag.
        errorMessage.postValue(result.messageTag.title)
    }

    @Subscribe
    fun onNotificationResponseManagerSuccess(result: INotificationResponseManagerSuccessEvent) {
        Log.debug("SubmitInviteStatusViewModel", "onNotificationResponseManagerSuccess")
        // On success, the whole validationStatus is posted as the MessageTag, so observers read
        // its fields themselves.
        messageTag.postValue(result.validationStatus)
    }

    companion object

}
