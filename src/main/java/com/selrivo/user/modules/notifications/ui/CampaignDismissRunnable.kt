/*
 * Runs a delayed dismissal for NotificationCampaignActivity: type 0 logs an auto-dismiss and
 * returns home, and any other type just closes the task.
 */
package com.selrivo.user.modules.notifications.ui

import com.selrivo.user.utilities.CommonUtility

class CampaignDismissRunnable(
    private val activity: NotificationCampaignActivity,
    private val clickType: Int
) : Runnable {

    override fun run() {
        when (clickType) {
            0 -> {
                val params = CommonUtility.buildAdvertMap("auto dismiss", activity.advertisementItem?.action?.calltoAction)
                activity.trackEvent("approval alert", params)
                activity.trackAdStatus("Auto_Dismiss", null)
                activity.openHomeActivity(null)
            }

            else -> {
                // finishAndRemoveTask closes the activity and also removes its task from the
                // recents list.
                activity.finishAndRemoveTask()
            }
        }
    }

}
