/*
 * Manager-level reminder success signal with no payload; its type alone conveys the outcome.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.manager.ISendReminderSuccessManagerEvent

class MIMOManagerSendReminderSuccessEvent(): ISendReminderSuccessManagerEvent {
}
