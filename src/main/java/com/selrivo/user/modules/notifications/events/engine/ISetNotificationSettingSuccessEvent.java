/*
 * Exposes one NotificationSettings object as its only member.
 */
package com.selrivo.user.modules.notifications.events.engine;

import com.selrivo.user.modules.notifications.entity.NotificationSettings;

public interface ISetNotificationSettingSuccessEvent {
    NotificationSettings getNotificationSettings();
}
