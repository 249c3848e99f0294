package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.ISendReminderFailureEngineEvent;

/**
 * Reminder failure event holding the message passed in at construction.
 */
class UserProfileEngine$27$2 implements ISendReminderFailureEngineEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public UserProfileEngine$27$2(String message) {
        this.message = message;
    }
}
