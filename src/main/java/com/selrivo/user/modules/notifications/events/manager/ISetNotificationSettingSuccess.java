/*
 * Success contract returning a NotificationSettings object as its single payload.
 */
package com.selrivo.user.modules.notifications.events.manager;

import com.selrivo.user.modules.notifications.entity.NotificationSettings;

public interface ISetNotificationSettingSuccess {
    NotificationSettings getNotificationSettings();
}
