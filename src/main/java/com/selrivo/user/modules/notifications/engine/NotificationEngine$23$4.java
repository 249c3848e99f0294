package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.IReminderUpdateActionEngineFailure;

class NotificationEngine$23$4
implements IReminderUpdateActionEngineFailure {
    public final String val$message;

    public NotificationEngine$23$4(String message) {
        this.val$message = message;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.val$message;
    }
}
