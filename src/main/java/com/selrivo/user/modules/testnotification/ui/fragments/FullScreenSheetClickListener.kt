/*
 * Handles taps on the full-screen notification sheet. Action 0 records an "app_sett" metric and
 * opens the app's notification settings from the hosting activity, passing true as the flag. Any
 * other code hands off to the sheet's own openSettings.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.view.View
import com.selrivo.user.app.AppController
import com.selrivo.user.utilities.NotificationUtils

class FullScreenSheetClickListener(val sheet: TestNotificationFullScreenBottomSheet, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                AppController.getInstance()
                    .postMetricWithParams("fs_notif", mapOf("actions" to "app_sett"))
                // Inside apply, this is the hosting activity, so the settings are opened from the
                // activity rather than from the sheet.
                sheet.requireActivity().apply {
                    NotificationUtils.openAppNotificationSettings(this, true)
                }
            }
            else -> {
                sheet.openSettings()
            }
        }
    }
}
