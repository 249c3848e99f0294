/*
 * Manager-level success carrying a non-null list of reminders, which may be empty.
 */
package com.selrivo.user.modules.notifications.events.manager

import com.selrivo.user.modules.notifications.entity.Reminder

interface IReminderDetailManagerSuccess {
    val reminders: List<Reminder>
}
