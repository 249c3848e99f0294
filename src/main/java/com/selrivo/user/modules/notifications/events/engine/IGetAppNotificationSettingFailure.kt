/*
 * Engine failure for reading app notification settings, where the message may be null.
 */
package com.selrivo.user.modules.notifications.events.engine

interface IGetAppNotificationSettingFailure {
    val message: String?
}
