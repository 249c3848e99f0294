/*
 * Engine success result whose notification settings may still be null.
 */
package com.selrivo.user.modules.notifications.events.engine

import com.selrivo.user.modules.notifications.entity.AppNotificationSettings

interface IGetAppNotificationSettingSuccess {
    val notificationSettings: AppNotificationSettings?
}
