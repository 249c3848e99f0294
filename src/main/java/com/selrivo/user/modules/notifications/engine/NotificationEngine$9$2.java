package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.INotificationSettingsEngineFailureEvent;

class NotificationEngine$9$2
implements INotificationSettingsEngineFailureEvent {
    public final String val$message;

    public NotificationEngine$9$2(String message) {
        this.val$message = message;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.val$message;
    }
}
