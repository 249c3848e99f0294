/*
 * Manager-level failure for a reminder update action, with a message that may be null.
 */
package com.selrivo.user.modules.notifications.events.manager

interface IReminderUpdateActionManagerFailure {
    val message: String?
}
