/*
 * Sends one notification setting change on a background task. The result comes back through two
 * LiveData values fed by event-bus handlers.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.notifications.events.manager.IUpdateNotificationSettingManagerFailure
import com.selrivo.user.modules.notifications.events.manager.IUpdateNotificationSettingManagerSuccess
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class NotificationSettingFragmentViewModel(
    eventbus: EventbusImpl,
    businessExecutor: BusinessExecutor
) : BaseViewModel(eventbus, businessExecutor) {

    val updateSuccess = MutableLiveData<Boolean>()
    val updateMessage = MutableLiveData<String>()

    fun updateNotificationSettings(key: String?, enabled: Boolean, value: Int, type: SelriVoConstant.NotificationSettingsType?) {
        // The nullable key and type go to the task unchanged. The method returns at once, and the
        // outcome comes back as an event.
        executor.execute(UpdateNotificationSettingsTask(key, enabled, value, type))
    }

    @Subscribe
    fun onUpdateNotificationSuccess(response: IUpdateNotificationSettingManagerSuccess) {
        // Only true is ever posted, and the success event's contents are not read here.
        updateSuccess.postValue(true)
    }

    @Subscribe
    fun onUpdateNotificationFailure(response: IUpdateNotificationSettingManagerFailure) {
        // A failure posts its message but does not set updateSuccess to false.
        updateMessage.postValue(response.message)
    }


}
