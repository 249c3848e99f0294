/*
 * Wraps one message string as a notification-settings failure event; getMessage is declared
 * @NonNull and returns the constructor argument unchanged, so callers must pass a non-null
 * message.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.INotificationSettingsEngineFailureEvent;

class NotificationSettingsFailureEvent
implements INotificationSettingsEngineFailureEvent {
    public final String message;

    public NotificationSettingsFailureEvent(String message) {
        this.message = message;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.message;
    }
}
