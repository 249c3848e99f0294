/*
 * Success event that returns the NotificationSettings reference given to its constructor. The
 * object is shared, not copied, so later changes show through getNotificationSettings, and a null
 * argument comes back as null.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.NotificationSettings;
import com.selrivo.user.modules.notifications.events.engine.ISetNotificationSettingSuccessEvent;

class SetNotificationSettingSuccessEvent implements ISetNotificationSettingSuccessEvent {
    public final NotificationSettings notificationSettings;

    public SetNotificationSettingSuccessEvent(NotificationSettings notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    @Override
    public final NotificationSettings getNotificationSettings() {
        return this.notificationSettings;
    }
}
