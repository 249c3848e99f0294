package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.IGetAppNotificationSettingFailure;

/**
 * Failure event for the settings request. It carries the error handler's text unchanged.
 */
class NotificationEngine$10$2 implements IGetAppNotificationSettingFailure {
    public final String val$error;

    public NotificationEngine$10$2(String str) {
        this.val$error = str;
    }

    @Override
    @NonNull
    public final String getMessage() {
        return this.val$error;
    }
}
