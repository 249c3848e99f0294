/*
 * Manager-level failure for reminder details, with a message that may be null.
 */
package com.selrivo.user.modules.notifications.events.manager

interface IReminderDetailManagerFailure {
    val message: String?
}
