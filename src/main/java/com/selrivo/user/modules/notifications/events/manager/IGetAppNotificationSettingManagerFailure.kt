/*
 * Manager-level failure for reading notification settings, with a message that may be null.
 */
package com.selrivo.user.modules.notifications.events.manager

interface IGetAppNotificationSettingManagerFailure {
    val message: String?
}
