package com.selrivo.user.modules.notifications.ui

import android.content.Intent
import com.selrivo.user.modules.shared.SplashActivity

/**
 * Finishes the reminder screen, in mode 0 relaunching the splash screen first.
 */
class ReminderFinishRunnable(
    private val activity: NotificationReminderActivity,
    private val navigationMode: Int
) : Runnable {

    override fun run() {
        when (navigationMode) {
            0 -> {
                // Mode 0: go to SplashActivity
                val intent = Intent(activity, SplashActivity::class.java).apply {
                    // With CLEAR_TOP, if SplashActivity is already in the task, the activities
                    // above it are closed instead of a second copy being stacked.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                activity.startActivity(intent)
                // The reminder screen is finished after the launch, so it is not left behind the
                // splash screen.
                activity.finish()
            }
            else -> {
                // Other modes: just close
                activity.finish()
            }
        }
    }
}
