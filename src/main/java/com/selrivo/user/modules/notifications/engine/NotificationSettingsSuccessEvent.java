/*
 * Success event that returns the NotificationSettings object given to its constructor. It keeps
 * the reference, not a copy, so later changes to that object show through getNotificationSettings.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.NotificationSettings;
import com.selrivo.user.modules.notifications.events.engine.INotificationSettingsEngineSuccessEvent;

class NotificationSettingsSuccessEvent
implements INotificationSettingsEngineSuccessEvent {
    public final NotificationSettings notificationSettings;

    public NotificationSettingsSuccessEvent(NotificationSettings notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    @Override
    public final NotificationSettings getNotificationSettings() {
        return this.notificationSettings;
    }
}
