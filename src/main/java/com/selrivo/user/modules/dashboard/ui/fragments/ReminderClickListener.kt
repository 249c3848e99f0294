/*
 * Handles the share button and up to three action buttons on a reminder screen. buttonIndex is
 * offset by one from reminder.actions: 0 is share, 1 reads actions[0], 2 reads actions[1], and any
 * other value reads actions[2]. Each action button logs an event and sends its actionId and the
 * reminderId to the view model's fetchReminderData, then leaves the screen.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.view.View
import com.selrivo.user.modules.notifications.entity.Reminder
import com.selrivo.user.modules.notifications.entity.ReminderButtons
import com.selrivo.user.utilities.PlayUtils

class ReminderClickListener(
    private val reminderFragment: ReminderScreenFragment,
    private val reminder: Reminder,
    private val buttonIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (buttonIndex) {
            0 -> {
                reminderFragment.trackEvent("ReminderShareClick")
                // Share does not close the screen. The text passed is null when the reminder has
                // no content.
                PlayUtils.shareText(reminderFragment.requireActivity(), reminder.content?.shareText)
            }

            1 -> {
                // The event name follows the action's actionId: "remind_later" and "renew_now" get
                // their own events, and anything else, including null, is logged as
                // ReminderAlreadyDoneClick. A null actions list or a missing entry throws here.
                val eventName = when ((reminder.actions!![0] as ReminderButtons).actionId) {
                    "remind_later" -> "ReminderRemindLaterClick"
                    "renew_now" -> "ReminderRenewClick"
                    else -> "ReminderAlreadyDoneClick"
                }

                reminderFragment.trackEvent(eventName)
                // 1st button clicked
                reminderFragment.viewModel.fetchReminderData(
                    (reminder.actions!![0] as ReminderButtons).actionId,
                    reminder.reminderId
                )
                // The screen closes only after fetchReminderData has been called.
                reminderFragment.popBackStack()
            }

            2 -> {
                val eventName = when ((reminder.actions!![1] as ReminderButtons).actionId) {
                    "remind_later" -> "ReminderRemindLaterClick"
                    "renew_now" -> "ReminderRenewClick"
                    else -> "ReminderAlreadyDoneClick"
                }

                reminderFragment.trackEvent(eventName)
                //2nd button clicked
                reminderFragment.viewModel.fetchReminderData(
                    (reminder.actions!![1] as ReminderButtons).actionId,
                    reminder.reminderId
                )
                // As with the first button, the screen is popped only after the request has been
                // handed to the view model.
                reminderFragment.popBackStack()
            }

            else -> {
                // Every buttonIndex above 2, and any negative one, reads the third action.
                val eventName = when ((reminder.actions!![2] as ReminderButtons).actionId) {
                    "remind_later" -> "ReminderRemindLaterClick"
                    "renew_now" -> "ReminderRenewClick"
                    else -> "ReminderAlreadyDoneClick"
                }

                reminderFragment.trackEvent(eventName)
                //3rd button clicked
                reminderFragment.viewModel.fetchReminderData(
                    (reminder.actions!![2] as ReminderButtons).actionId,
                    reminder.reminderId
                )
                reminderFragment.popBackStack()
            }
        }
    }
}
