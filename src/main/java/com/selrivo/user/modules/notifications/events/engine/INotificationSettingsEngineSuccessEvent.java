/*
 * Exposes one NotificationSettings object through getNotificationSettings as its only member.
 */
package com.selrivo.user.modules.notifications.events.engine;

import com.selrivo.user.modules.notifications.entity.NotificationSettings;

public interface INotificationSettingsEngineSuccessEvent {
    NotificationSettings getNotificationSettings();
}
