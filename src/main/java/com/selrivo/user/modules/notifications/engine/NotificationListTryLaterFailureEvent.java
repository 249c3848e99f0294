/*
 * Failure event for a notification-list request whose error text exactly matched the retry-later
 * message. It returns that same text.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.INotificationListEngineFailureEvent;

class NotificationListTryLaterFailureEvent implements INotificationListEngineFailureEvent {
    public final String error;

    public NotificationListTryLaterFailureEvent(String str) {
        this.error = str;
    }

    @Override
    @NonNull
    public final String getMessage() {
        return this.error;
    }
}
