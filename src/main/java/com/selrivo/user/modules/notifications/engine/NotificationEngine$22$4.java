package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.notifications.events.engine.IReminderDetailsEngineFailure;

class NotificationEngine$22$4
implements IReminderDetailsEngineFailure {
    public final String val$message;

    public NotificationEngine$22$4(String message) {
        this.val$message = message;
    }

    @Nullable
    @Override
    public final String getMessage() {
        return this.val$message;
    }
}
