/*
 * Runnable that sends a visitor approval decision taken from a notification to the notification
 * engine of the NotificationManager singleton. The status, notification and source are stored when
 * the task is built and used only once run() executes, always marked as coming from a full-screen
 * notification.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel

import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.notifications.entity.ApprovalNotification
import com.selrivo.user.modules.notifications.manager.NotificationManager
import com.selrivo.user.utilities.logging.Log

class VisitorValidationTask internal constructor(
    private val valStatus: String?,
    private val approvalNotification: ApprovalNotification?,
    private val source: String?,
    private val actionType: Int
) : Runnable {
    override fun run() {
        // Every actionType value ends in the same validation call.
        when (actionType) {
            0 -> validateVisitorFromNotification(valStatus, approvalNotification, source)
            else -> validateVisitorFromNotification(valStatus, approvalNotification, source)
        }
    }

    private fun validateVisitorFromNotification(
        valStatus: String?,
        entity: ApprovalNotification?,
        source: String?
    ) {
        val manager = NotificationManager.getInstance()
        // source serves both as the log tag and as a value passed on to the engine.
        Log.debug(source, "validateVisitorFromNotification")
        val userProfile = manager.getUserProfile()
        // Only validate when a user profile is loaded
        if (userProfile != null) {
            manager.notificationEngine.validateVisitorFromNotification(
                valStatus,
                entity,
                userProfile,
                source,
                SelriVoConstant.NotificationActionFrom.FULL_SCREEN_NOTIFICATION
            )
        }
    }
}
