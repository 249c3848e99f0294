/*
 * Success event contract whose only payload is a NotificationSettings object.
 */
package com.selrivo.user.modules.notifications.events.manager;

import com.selrivo.user.modules.notifications.entity.NotificationSettings;

public interface INotificationSettingsManagerSuccessEvent {

    NotificationSettings getNotificationSettings();
}
