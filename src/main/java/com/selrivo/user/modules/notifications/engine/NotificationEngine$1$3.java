package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.INotificationListEngineFailureEvent;

/**
 * Failure event for the list request. It is posted when the error text is the plain
 * network-connection message.
 */
class NotificationEngine$1$3 implements INotificationListEngineFailureEvent {
    public final String val$error;

    public NotificationEngine$1$3(String str) {
        this.val$error = str;
    }

    @Override
    @NonNull
    public final String getMessage() {
        return this.val$error;
    }
}
