/*
 * Handles the buttons of the full-screen seek-invite notification, with type choosing the action.
 * Types 0 and 1 take the first invite validation and copy its ids onto the notification model.
 * They then run a VisitorValidationTask with "A" or "D" on the view model's executor, stop the
 * foreground notification service and cancel the notification. Any other type dials the first
 * validation's seeker number.
 */
package com.selrivo.user.modules.visitors.ui

import android.content.Intent
import android.view.View

import com.selrivo.user.common.platform.NotificationForegroundService
import com.selrivo.user.modules.notifications.entity.ApprovalNotification
import com.selrivo.user.modules.notifications.ui.viewmodel.VisitorValidationTask
import com.selrivo.user.utilities.logging.Log

/**
 * Click listener for seek invite full screen notification activity
 */
class SeekInviteClickListener constructor(private val activity: SeekInviteFullScreenNotificationActivity, private val type: Int) : View.OnClickListener {

  override fun onClick(v: View) {
    when (type) {
      0 -> {
        val notificationModel: ApprovalNotification? = activity.approvalNotification
        // A null model, a null list or an empty list skips the task, but the service is still
        // stopped and the notification still cancelled.
        if (notificationModel != null && notificationModel.invite_validation != null) {
          if (notificationModel.invite_validation.size > 0) {
            // The first entry's validation id and flat id are written onto the notification model,
            // which is then passed to the task.
            notificationModel.validationid = notificationModel.invite_validation.get(0).inviteValidationId
            notificationModel.flat_id = notificationModel.invite_validation.get(0).flatId
            // The task runs only when the first entry has a flat id, yet the ids are copied onto
            // the model even when it has none.
            if (notificationModel.invite_validation.get(0).flatId != null) {
              activity.viewModel.executor.execute(VisitorValidationTask("A", notificationModel, "SeekInviteFullScreenNotificationActivity", 1))
            }
          }
        }
        // An IllegalStateException from stopping the service is only logged, so cancelNotification
        // still runs afterwards.
        try {
          activity.stopService(Intent(activity.getApplicationContext(), NotificationForegroundService::class.java))
        } catch (e: IllegalStateException) {
          Log.d("SeekInviteFullScreenNotificationActivity", e.message)
        }
        activity.cancelNotification()
      }
      1 -> {
        val notificationModel: ApprovalNotification? = activity.approvalNotification
        if (notificationModel != null && notificationModel.invite_validation != null) {
          if (notificationModel.invite_validation.size > 0) {
            notificationModel.validationid = notificationModel.invite_validation.get(0).inviteValidationId
            notificationModel.flat_id = notificationModel.invite_validation.get(0).flatId
            if (notificationModel.invite_validation.get(0).flatId != null) {
              // Same flow as type 0, differing only in the "D" argument.
              activity.viewModel.executor.execute(VisitorValidationTask("D", notificationModel, "SeekInviteFullScreenNotificationActivity", 1))
            }
          }
        }
        try {
          activity.stopService(Intent(activity.getApplicationContext(), NotificationForegroundService::class.java))
        } catch (e: IllegalStateException) {
          Log.d("SeekInviteFullScreenNotificationActivity", e.message)
        }
        activity.cancelNotification()
      }
      else -> {
        val notificationModel: ApprovalNotification? = activity.approvalNotification
        // Dialing needs at least one validation entry; without one, the click does nothing.
        if (notificationModel != null && notificationModel.invite_validation != null && notificationModel.invite_validation.size > 0) {
          activity.dialPhoneNumber(notificationModel.invite_validation.get(0).seekerMobile)
        }
      }
    }
  }
}
