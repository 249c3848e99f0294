package com.selrivo.user.modules.notifications.ui.notificationsettings

import android.content.Intent
import android.media.RingtoneManager
import android.view.View
import com.selrivo.user.R
import com.selrivo.user.common.navigation.model.SubscriptionPlanActionModel
import com.selrivo.user.common.navigation.util.FeatureNavigation

/**
 * Taps on the settings list: 0 and 1 the eIntercom text, 2 the ringtone, 3 the intercom numbers,
 * 4 the phone's notification settings, 5 the default tone, 6 the premium banner, 7 the dimmed
 * card while notifications are off.
 */
class NotificationSettingsClickListener(
    private val fragment: NotificationSettingsFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // The set-up screen opens once, from the flat that openEintercomSetup hands the activity.
            0, 1, 3 -> fragment.openEintercomSetup()

            2 -> {
                val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, fragment.getString(R.string.eintercom))
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, fragment.notificationHelper.getApprovalChannelSound())
                fragment.ringtonePickerLauncher.launch(intent)
            }

            4 -> fragment.openSystemNotificationSettings()

            5 -> {
                fragment.notificationHelper.resetNotificationChannel()
                fragment.notificationHelper.createApprovalChannel(null)
                fragment.updateRingtoneSummary()
            }

            6 -> FeatureNavigation.navigate(SubscriptionPlanActionModel(fragment.requireActivity(), "notification settings"))

            else -> fragment.updateOtherNotificationList()
        }
    }
}
