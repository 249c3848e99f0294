package com.selrivo.user.modules.notifications.ui.notificationsettings

import android.widget.CompoundButton

/**
 * The eIntercom switch: 0 while the phone's notification settings are off (the change is undone
 * and the enable prompt shown), 1 saves the new state.
 */
class EintercomSwitchListener(
    private val fragment: NotificationSettingsFragment,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (type == 0) {
            buttonView?.setOnCheckedChangeListener(null)
            buttonView?.isChecked = !isChecked
            buttonView?.setOnCheckedChangeListener(this)
            fragment.updateOtherNotificationList()
        } else {
            fragment.saveEintercomSetting()
        }
    }
}
