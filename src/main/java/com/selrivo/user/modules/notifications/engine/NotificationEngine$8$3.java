package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.ITestCallEngineFailureEvent;

/**
 * Test-call failure carrying a message already resolved by the caller. That message must be
 * non-null.
 */
class NotificationEngine$8$3
implements ITestCallEngineFailureEvent {
    public final String val$finalMessage;

    public NotificationEngine$8$3(String finalMessage) {
        this.val$finalMessage = finalMessage;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.val$finalMessage;
    }
}
