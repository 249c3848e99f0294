package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.INotificationSettingsEngineFailureEvent;

/**
 * Same shape as NotificationEngine$9$2, but built from an errorMessage. The same non-null rule
 * applies.
 */
class NotificationEngine$9$3
implements INotificationSettingsEngineFailureEvent {
    public final String val$errorMessage;

    public NotificationEngine$9$3(String errorMessage) {
        this.val$errorMessage = errorMessage;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.val$errorMessage;
    }
}
