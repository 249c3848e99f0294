/*
 * Runnable that forwards one notification setting change, together with the current user profile,
 * to the notification engine of the NotificationManager singleton. The constructor only stores the
 * key, flag, value and type; the work happens when an executor calls run().
 */
package com.selrivo.user.modules.notifications.ui.viewmodel

import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.notifications.manager.NotificationManager
import com.selrivo.user.utilities.logging.Log

// Updates the app notification settings through the notification engine
class UpdateNotificationSettingsTask(
    private val key: String?,
    private val enabled: Boolean,
    private val value: Int,
    private val type: SelriVoConstant.NotificationSettingsType?,
    private val actionType: Int = 0
) : Runnable {
    override fun run() {
        // Any actionType, including the default 0, leads to the same update call.
        when (actionType) {
            0 -> updateAppNotificationSettings(key, enabled, value, type)
            else -> updateAppNotificationSettings(key, enabled, value, type)
        }
    }

    private fun updateAppNotificationSettings(
        key: String?,
        enabled: Boolean,
        value: Int,
        type: SelriVoConstant.NotificationSettingsType?
    ) {
        Log.debug("NotificationManager", "updateAppNotificationSettings")
        // The profile is read when the task runs, not when it is built, and passed on without a
        // null check.
        val manager = NotificationManager.getInstance()
        manager.notificationEngine.updateAppNotificationSettings(
            manager.getUserProfile(),
            key,
            enabled,
            value,
            type
        )
    }
}
