/*
 * Handles reminder call-to-action buttons that are bound to a launch pad action. The integer picks
 * which of the reminder's first three actions supplies the event name. The activity then handles
 * the launch pad action given at construction, which is the same whichever slot is tapped.
 */
package com.selrivo.user.modules.notifications.ui

import android.view.View
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction
import com.selrivo.user.modules.notifications.entity.Reminder

/**
 * Handles LaunchPadAction clicks bound to the Reminder actions.
 */
class ReminderLaunchPadClickListener(
    private val activity: NotificationReminderActivity,
    private val reminder: Reminder,
    private val launchPadAction: LaunchPadAction,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Values 0 and 1 read the first two actions, and every other value, negatives included,
        // reads actions[2]. For that last case, actions must be non-null and hold at least three
        // entries.
        when (action) {
            0 -> {
                // CTA 1
                val actionId = reminder.actions!![0].actionId
                // remind_later and renew_now get their own event names; every other id logs
                // ReminderAlreadyDoneClick.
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
                // Logging happens before this call, so the event is sent whatever
                // handleLaunchPadAction then does.
                activity.handleLaunchPadAction(launchPadAction)
            }
            1 -> {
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
                activity.handleLaunchPadAction(launchPadAction)
            }
            else -> {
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
                activity.handleLaunchPadAction(launchPadAction)
            }
        }
    }
}
