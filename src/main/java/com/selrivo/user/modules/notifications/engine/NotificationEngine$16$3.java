package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.ISetIntercomEngineFailureEvent;

/**
 * Failure event for setting the intercom. It returns the constructor's error text unchanged.
 */
class NotificationEngine$16$3 implements ISetIntercomEngineFailureEvent {
    public final String val$error;

    public NotificationEngine$16$3(String str) {
        this.val$error = str;
    }

    @Override
    @NonNull
    public final String getMessage() {
        return this.val$error;
    }
}
