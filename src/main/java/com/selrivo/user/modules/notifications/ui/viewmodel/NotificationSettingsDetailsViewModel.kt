/*
 * Keeps the settings item shown on a detail page in step with update results from the event bus. A
 * success for a parent switch spreads its state to its children again. A failure reverts the
 * switch that was tried, either the parent with its children or one leaf inside a group, and then
 * posts the error text.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.notifications.entity.NotificationSettingsItem
import com.selrivo.user.modules.notifications.events.manager.IUpdateNotificationSettingManagerFailure
import com.selrivo.user.modules.notifications.events.manager.IUpdateNotificationSettingManagerSuccess
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class NotificationSettingsDetailsViewModel(
    eventbus: EventbusImpl,
    businessExecutor: BusinessExecutor
) : BaseViewModel(eventbus, businessExecutor){

    val successMessage = MutableLiveData<String>()
    val failureMessage = MutableLiveData<String>()
    val settingsItem = MutableLiveData<NotificationSettingsItem>()

    @Subscribe
    fun onUpdateNotificationSuccess(response: IUpdateNotificationSettingManagerSuccess){
        // Only a parent update changes the children; a leaf success only posts its message.
        if(response.type == SelriVoConstant.NotificationSettingsType.PARENT){
            val item = settingsItem.value?.copy()
            if (item != null) {
                updateChildrenEnabled(item)
            }
            // With no current item the copy is null, and null is posted.
            settingsItem.postValue(item)
        }
        successMessage.postValue(response.message)
    }

    @Subscribe
    fun onUpdateNotificationFailure(response: IUpdateNotificationSettingManagerFailure){
        val item = settingsItem.value?.copy()
        if (response.type == SelriVoConstant.NotificationSettingsType.PARENT){
            // Reverts the switch to the opposite of the value that was tried. For example, a
            // failed switch-on with settingsValue true sets value to false.
            item?.value = !response.settingsValue
            item?.let {
                updateChildrenEnabled(it)
            }
        } else if (response.type == SelriVoConstant.NotificationSettingsType.LEAF){
            // groupIndex must be within the range of the group list, or get throws.
            val groupItem = settingsItem.value?.items?.get(response.groupIndex)
            if (groupItem != null) {
                val leafItem = groupItem.items?.firstOrNull { it.key == response.settingsKey }
                leafItem?.value = !response.settingsValue
                settingsItem.value?.items?.set(response.groupIndex, groupItem)
            }
        }

        settingsItem.postValue(item)
        failureMessage.postValue(response.message)
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        // Propagates the parent's switch state to every nested child item
        fun updateChildrenEnabled(item: NotificationSettingsItem) {
            // Covers the two levels below the item. A null or false value disables every child and
            // grandchild, and only true enables them.
            item.items?.forEach { child ->
                child.isEnabled = item.value == true
                child.items?.forEach {
                    it.isEnabled = item.value == true
                }
            }
        }
    }
}
