/*
 * Runs an action on a host activity chosen by the integer type, casting the activity to the class
 * that branch expects.
 */
package com.selrivo.user.modules.visitors.ui

import com.selrivo.user.common.ui.MgBaseActivity

class ActivityActionRunnable(private val activity: MgBaseActivity, private val type: Int) : Runnable {

  override fun run() {
    when (type) {
      0 -> {
        val activity = activity as ContactListActivity
        activity.contactPickerViewModel.loadContacts(true)
      }
      1 -> {
        val activity = activity as ContactListActivity
        activity.contactPickerViewModel.loadContacts(true)
      }
      else -> {
        // Any type other than 0 or 1 ends up here, so the activity must be a
        // SeekInviteFullScreenNotificationActivity or the cast throws ClassCastException.
        val activity = activity as SeekInviteFullScreenNotificationActivity
        activity.finishActivity()
      }
    }
  }
}
