/*
 * One observer class serves the settings activity's LiveData streams, and each instance's type
 * decides what a value triggers. Type 0 fetches the app notification settings when a Flat arrives.
 * Type 1 shows progress and any error. Type 2 adds a detail fragment for a settings group. Any
 * other type shows a String as an error toast.
 */
package com.selrivo.user.modules.notifications.ui.notificationsettings

import androidx.lifecycle.Observer
import com.selrivo.user.R
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.notifications.entity.NotificationSettingsItem
import com.selrivo.user.modules.userprofile.entity.ErrorHandlerData
import com.selrivo.user.utilities.CommonUtility

/**
 * The settings screen's observers: 0 the active flat (then the app settings are fetched),
 * 1 progress and error state, 2 a settings group to open, 3 a message to show.
 */
class NotificationSettingActivityObserver(
    private val activity: NotificationSettingActivity,
    private val type: Int
) : Observer<Any?> {

    /**
     * For every type, a value of the wrong type, null included, is ignored.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> if (value is Flat) {
                activity.fetchAppNotificationSettings()
            }

            1 -> if (value is ErrorHandlerData) {
                activity.showProgressDialog(null, value.progressVisibility)
                // A null error shows no toast; progress is updated either way.
                value.error?.let { CommonUtility.showErrorToast(it) }
            }

            2 -> if (value is NotificationSettingsItem) {
                // add, rather than replace, keeps the settings screen under the detail, and the
                // back stack entry lets back remove it.
                activity.supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, NotificationSettingsDetailFragment.newInstance(value))
                    .addToBackStack(null)
                    .commit()
            }

            else -> if (value is String) {
                // The else branch serves type 3 and any other number alike.
                CommonUtility.showErrorToast(value)
            }
        }
    }
}
