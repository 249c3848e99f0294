package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.IReminderUpdateActionEngineFailure;

/**
 * Failure event for a reminder update action. It returns the captured message unchanged, and that
 * message must be non-null.
 */
class NotificationEngine$23$2
implements IReminderUpdateActionEngineFailure {
    public final String val$message;

    public NotificationEngine$23$2(String message) {
        this.val$message = message;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.val$message;
    }
}
