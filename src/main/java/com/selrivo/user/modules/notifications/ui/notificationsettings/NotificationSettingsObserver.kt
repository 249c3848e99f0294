/*
 * Feeds LiveData changes into the notification settings fragment, and the constructor's type
 * decides which fragment field is written and what follows. The loaded-settings, flat and
 * saved-switch branches end by redrawing through updateUi. A failed save clears the shared
 * progress, shows the message if there is one and asks the activity view model for the settings
 * again, so the list returns to the stored values.
 */
package com.selrivo.user.modules.notifications.ui.notificationsettings

import androidx.lifecycle.Observer
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.notifications.entity.AppNotificationSettings
import com.selrivo.user.modules.userprofile.entity.ErrorHandlerData
import com.selrivo.user.utilities.CommonUtility

/**
 * The settings list's observers: 0 loaded settings, 1 the selected flat, 2 the shared progress
 * state, 3 a saved switch, 4 a failed save (the loaded settings are shown again).
 */
class NotificationSettingsObserver(
    private val fragment: NotificationSettingsFragment,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                fragment.notificationSettings = value as AppNotificationSettings?
                fragment.updateUi()
            }

            1 -> {
                fragment.selectedFlat = value as Flat?
                fragment.updateUi()
            }

            // Progress changes redraw only once the progress is hidden; a value with progress
            // still visible, or one of any other type, is ignored.
            2 -> if (value is ErrorHandlerData && !value.progressVisibility) {
                fragment.updateUi()
            }

            3 -> {
                fragment.activityViewModel.errorHandlerData.value = ErrorHandlerData(false, null)
                fragment.updateUi()
            }

            else -> {
                fragment.activityViewModel.errorHandlerData.value = ErrorHandlerData(false, null)
                (value as String?)?.let { CommonUtility.showErrorToast(it) }
                fragment.activityViewModel.getAppNotificationSettings()
            }
        }
    }
}
