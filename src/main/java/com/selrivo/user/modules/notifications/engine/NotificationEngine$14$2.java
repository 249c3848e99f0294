package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.ISetNotificationSettingFailureEvent;

/**
 * Failure event for saving notification settings. It returns the constructor's error text
 * unchanged.
 */
class NotificationEngine$14$2 implements ISetNotificationSettingFailureEvent {
    public final String val$error;

    public NotificationEngine$14$2(String str) {
        this.val$error = str;
    }

    @Override
    @NonNull
    public final String getMessage() {
        return this.val$error;
    }
}
