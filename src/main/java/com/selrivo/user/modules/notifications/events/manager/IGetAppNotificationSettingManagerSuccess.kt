/*
 * Manager-level success whose notification settings may still be null.
 */
package com.selrivo.user.modules.notifications.events.manager

import com.selrivo.user.modules.notifications.entity.AppNotificationSettings

interface IGetAppNotificationSettingManagerSuccess {
    val notificationSettings: AppNotificationSettings?
}
