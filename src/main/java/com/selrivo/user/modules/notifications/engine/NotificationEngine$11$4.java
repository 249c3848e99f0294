package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.ITestNotificationEngineFailureEvent;

/**
 * Test notification failure event. It returns the error text it was built with, unchanged.
 */
class NotificationEngine$11$4 implements ITestNotificationEngineFailureEvent {
    public final String val$error;

    public NotificationEngine$11$4(String str) {
        this.val$error = str;
    }

    @Override
    @NonNull
    public final String getMessage() {
        return this.val$error;
    }
}
