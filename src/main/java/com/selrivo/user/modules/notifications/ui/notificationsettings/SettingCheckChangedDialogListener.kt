/*
 * Handles the buttons of a dialog about a changed setting. Positive dismisses the dialog and sets
 * the fragment's switch on. Negative turns the item off, adds it to items2, sends the change
 * through applyParentSetting and logs an "off" event.
 */
package com.selrivo.user.modules.notifications.ui.notificationsettings

import android.app.Dialog
import com.selrivo.user.modules.notifications.entity.NotificationSettingsItem
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener

class SettingCheckChangedDialogListener(
    private val items: NotificationSettingsItem,
    private val fragment: NotificationSettingsDetailFragment,
    private val items2: ArrayList<NotificationSettingsItem>,
) : AlertDialogButtonClickListener {

    override fun onPositiveClick(dialog: Dialog) {
        dialog.dismiss()
        fragment.updateSwitchState(true)
    }

    override fun onNegativeClick(dialog: Dialog) {
        items.value = false
        items2.add(items)
        // The update is sent only when key, value and name are all non-null; value is false at
        // this point.
        items.key?.let { items.value?.let {it1 -> items.name?.let {it2 -> fragment.applyParentSetting(it2 , it, it1 ) } } }
        dialog.dismiss()
        items.name?.let { fragment.logSettingsEvent(it,"off") }
    }
}
