/*
 * Handles the reminder screen's buttons, with the integer given at construction choosing share,
 * one of three call-to-action slots, or close. Each path first logs an event through the activity
 * and then acts. Share hands the reminder's share text to a helper. A slot sends its action id to
 * the view model and schedules the activity's secondary task. Close reports a fixed close action
 * and then leaves the screen.
 */
package com.selrivo.user.modules.notifications.ui

import android.view.View
import com.selrivo.user.modules.notifications.entity.Reminder
import com.selrivo.user.utilities.PlayUtils

/**
 * Click handler for the share, action and close buttons of [NotificationReminderActivity].
 */
class ReminderButtonClickListener(
    private val activity: NotificationReminderActivity,
    private val reminder: Reminder,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Share CTA
                activity.logReminderEvent("ReminderShareClick")
                PlayUtils.shareText(activity, reminder.content?.shareText)
            }
            // Slots 1 to 3 read actions[0] to actions[2], so reminder.actions must be non-null and
            // long enough for the slot that was tapped.
            1 -> {
                // CTA 1
                val actionId = reminder.actions!![0].actionId
                // Only remind_later and renew_now have their own event names; any other id, for
                // example "snooze", is logged as ReminderAlreadyDoneClick.
                val eventName = when (actionId) {
                    "remind_later" -> {
                        "ReminderRemindLaterClick"
                    }
                    "renew_now" -> {
                        "ReminderRenewClick"
                    }
                    else -> {
                        "ReminderAlreadyDoneClick"
                    }
                }
                activity.logReminderEvent(eventName)
                activity.viewModel.fetchReminderData(actionId, reminder.reminderId)
                // The secondary task runs on the activity's handler 300 ms after the fetch call
                // returns.
                activity.mHandler.postDelayed(activity.secondaryTask, 300)
            }
            2 -> {
                // CTA 2
                val actionId = reminder.actions!![1].actionId
                val eventName = when (actionId) {
                    "remind_later" -> {
                        "ReminderRemindLaterClick"
                    }
                    "renew_now" -> {
                        "ReminderRenewClick"
                    }
                    else -> {
                        "ReminderAlreadyDoneClick"
                    }
                }
                activity.logReminderEvent(eventName)
                activity.viewModel.fetchReminderData(actionId, reminder.reminderId)
                activity.mHandler.postDelayed(activity.secondaryTask, 300)
            }
            3 -> {
                // CTA 3
                val actionId = reminder.actions!![2].actionId
                val eventName = when (actionId) {
                    "remind_later" -> {
                        "ReminderRemindLaterClick"
                    }
                    "renew_now" -> {
                        "ReminderRenewClick"
                    }
                    else -> {
                        "ReminderAlreadyDoneClick"
                    }
                }
                activity.logReminderEvent(eventName)
                activity.viewModel.fetchReminderData(actionId, reminder.reminderId)
                activity.mHandler.postDelayed(activity.secondaryTask, 300)
            }
            else -> {
                // Close Reminder
                activity.logReminderEvent("ReminderCrossClick")
                activity.viewModel.fetchReminderData("close_reminder", reminder.reminderId)
                
                // Only a source equal to "PAC" closes through the dismiss task, which is posted to
                // the handler and so runs on a later loop pass. Any other source finishes the
                // activity at once.
                if (activity.reminderSource == "PAC") {
                    activity.mHandler.post(activity.dismissTask)
                } else {
                    activity.finish()
                }
            }
        }
    }
}
