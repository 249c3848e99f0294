/*
 * Handles the two buttons of the e-Intercom dialog: positive puts the switch back on, negative
 * saves the off state and logs it.
 */
package com.selrivo.user.modules.notifications.ui.notificationsettings

import android.app.Dialog

import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener

class EintercomDialogCallback(private val fragment: NotificationSettingsFragment) :
    AlertDialogButtonClickListener {
    override fun onPositiveClick(dialog: Dialog) {
        dialog.dismiss()
        // The listener is detached so that setting isChecked does not fire it, and
        // setCheckListener then reattaches it.
        fragment.binding.eIntercomSwitch.setOnCheckedChangeListener(null)
        fragment.binding.eIntercomSwitch.isChecked = true
        fragment.setCheckListener()
    }

    override fun onNegativeClick(dialog: Dialog) {
        fragment.saveEintercomSetting()
        dialog.dismiss()
        fragment.logSettingsEvent("e-Intercom", "off")
    }
}
