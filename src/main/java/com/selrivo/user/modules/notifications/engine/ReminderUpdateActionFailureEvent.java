/*
 * Reminder-update-action failure event that keeps one message string; getMessage is @NonNull and
 * returns it unchanged, so the constructor needs a non-null message.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.IReminderUpdateActionEngineFailure;

class ReminderUpdateActionFailureEvent
implements IReminderUpdateActionEngineFailure {
    public final String message;

    public ReminderUpdateActionFailureEvent(String message) {
        this.message = message;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.message;
    }
}
