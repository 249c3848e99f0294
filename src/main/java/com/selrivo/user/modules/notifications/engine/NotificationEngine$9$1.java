package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.NotificationSettings;
import com.selrivo.user.modules.notifications.events.engine.INotificationSettingsEngineSuccessEvent;

/**
 * Success event for notification settings. It returns the same settings object it was given, not a
 * copy, so every listener sees the one instance.
 */
class NotificationEngine$9$1
implements INotificationSettingsEngineSuccessEvent {
    public final NotificationSettings val$notificationSettings;

    public NotificationEngine$9$1(NotificationSettings notificationSettings) {
        this.val$notificationSettings = notificationSettings;
    }

    @Override
    public final NotificationSettings getNotificationSettings() {
        return this.val$notificationSettings;
    }
}
