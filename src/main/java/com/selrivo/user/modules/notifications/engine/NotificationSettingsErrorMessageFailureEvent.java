package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.INotificationSettingsEngineFailureEvent;

/**
 * Same shape as NotificationSettingsFailureEvent, but built from an errorMessage. The same non-null rule
 * applies.
 */
class NotificationSettingsErrorMessageFailureEvent
implements INotificationSettingsEngineFailureEvent {
    public final String errorMessage;

    public NotificationSettingsErrorMessageFailureEvent(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.errorMessage;
    }
}
