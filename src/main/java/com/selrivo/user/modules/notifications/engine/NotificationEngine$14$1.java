package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.NotificationSettings;
import com.selrivo.user.modules.notifications.events.engine.ISetNotificationSettingSuccessEvent;

/**
 * Success event for saving notification settings. It returns the same settings object it was
 * constructed with.
 */
class NotificationEngine$14$1 implements ISetNotificationSettingSuccessEvent {
    public final NotificationSettings val$notificationSettings;

    public NotificationEngine$14$1(NotificationSettings notificationSettings) {
        this.val$notificationSettings = notificationSettings;
    }

    @Override
    public final NotificationSettings getNotificationSettings() {
        return this.val$notificationSettings;
    }
}
