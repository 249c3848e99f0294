package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.ITestCallEngineFailureEvent;

class NotificationEngine$8$4
implements ITestCallEngineFailureEvent {
    public final String val$message;

    public NotificationEngine$8$4(String message) {
        this.val$message = message;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.val$message;
    }
}
