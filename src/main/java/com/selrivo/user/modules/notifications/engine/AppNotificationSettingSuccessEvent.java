/*
 * Success event carrying the settings object the settings callback built from the reply.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.notifications.entity.AppNotificationSettings;
import com.selrivo.user.modules.notifications.events.engine.IGetAppNotificationSettingSuccess;

class AppNotificationSettingSuccessEvent implements IGetAppNotificationSettingSuccess {
    public final AppNotificationSettings notificationSettings;

    public AppNotificationSettingSuccessEvent(AppNotificationSettings appNotificationSettings) {
        this.notificationSettings = appNotificationSettings;
    }

    /**
     * Returns null when the callback received a null reply, so subscribers must check before
     * reading any setting.
     */
    @Override
    @Nullable
    public final AppNotificationSettings getNotificationSettings() {
        return this.notificationSettings;
    }
}
