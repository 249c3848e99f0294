package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.notifications.entity.AppNotificationSettings;
import com.selrivo.user.modules.notifications.events.engine.IGetAppNotificationSettingSuccess;

/**
 * Success event for the settings request. getNotificationSettings() is null when the success
 * response had no JSON body.
 */
class NotificationEngine$10$1 implements IGetAppNotificationSettingSuccess {
    public final AppNotificationSettings val$notificationSettings;

    public NotificationEngine$10$1(AppNotificationSettings appNotificationSettings) {
        this.val$notificationSettings = appNotificationSettings;
    }

    @Override
    @Nullable
    public final AppNotificationSettings getNotificationSettings() {
        return this.val$notificationSettings;
    }
}
