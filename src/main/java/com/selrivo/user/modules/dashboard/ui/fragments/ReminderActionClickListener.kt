/*
 * Handles a click on one of up to three reminder buttons. buttonIndex picks the entry of
 * reminder.actions whose actionId names the analytics event. Every branch then passes the same
 * launchPadAction to reminderAction.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.view.View
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction
import com.selrivo.user.modules.notifications.entity.Reminder
import com.selrivo.user.modules.notifications.entity.ReminderButtons

class ReminderActionClickListener(
    private val reminderFragment: ReminderScreenFragment,
    private val reminder: Reminder,
    private val launchPadAction: LaunchPadAction,
    private val buttonIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (buttonIndex) {
            0 -> {
                // "remind_later" and "renew_now" map to their own events. Any other actionId,
                // including null, is logged as ReminderAlreadyDoneClick. reminder.actions must be
                // non-null, must have an entry at the index read, and that entry must be a
                // ReminderButtons.
                val eventName = when ((reminder.actions!![0] as ReminderButtons).actionId) {
                    "remind_later" -> "ReminderRemindLaterClick"
                    "renew_now" -> "ReminderRenewClick"
                    else -> "ReminderAlreadyDoneClick"
                }

                reminderFragment.trackEvent(eventName)
                // 1st button clicked
                reminderFragment.reminderAction(launchPadAction)
            }

            1 -> {
                val eventName = when ((reminder.actions!![1] as ReminderButtons).actionId) {
                    "remind_later" -> "ReminderRemindLaterClick"
                    "renew_now" -> "ReminderRenewClick"
                    else -> "ReminderAlreadyDoneClick"
                }

                reminderFragment.trackEvent(eventName)
                // 2nd button clicked
                reminderFragment.reminderAction(launchPadAction)
            }

            else -> {
                // Any buttonIndex other than 0 or 1 lands here and reads the third action, so an
                // index of 5 also reads actions[2].
                val eventName = when ((reminder.actions!![2] as ReminderButtons).actionId) {
                    "remind_later" -> "ReminderRemindLaterClick"
                    "renew_now" -> "ReminderRenewClick"
                    else -> "ReminderAlreadyDoneClick"
                }

                reminderFragment.trackEvent(eventName)
                // 3rd button clicked
                reminderFragment.reminderAction(launchPadAction)
            }
        }
    }
}
