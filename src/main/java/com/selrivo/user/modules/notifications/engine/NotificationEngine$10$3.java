package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.IGetAppNotificationSettingFailure;

/**
 * Failure event for empty settings data. It carries the body's message, or the default busy text.
 */
class NotificationEngine$10$3 implements IGetAppNotificationSettingFailure {
    public final String val$error;

    public NotificationEngine$10$3(String str) {
        this.val$error = str;
    }

    @Override
    @NonNull
    public final String getMessage() {
        return this.val$error;
    }
}
