/*
 * Serves the reminder screen's close button and its disclaimer link with one listener type. Action
 * 0 finishes the activity; any other value logs a disclaimer event and opens a fixed page through
 * the custom tab helper.
 */
package com.selrivo.user.modules.notifications.ui

import android.view.View
import com.selrivo.user.common.ui.CustomTabHelper

/**
 * Handles the close button and the disclaimer link of [NotificationReminderActivity].
 */
class ReminderDisclaimerClickListener(
    private val activity: NotificationReminderActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            else -> {
                activity.logReminderEvent("ReminderdDisclaimerClick")
                CustomTabHelper.openUrl(activity, "https://provider.example/insurance/")
            }
        }
    }
}
