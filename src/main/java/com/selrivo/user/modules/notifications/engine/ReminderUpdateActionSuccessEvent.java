/*
 * Reminder-update-action success event carrying one message string; its @NonNull getMessage
 * returns the constructor argument unchanged, so callers must pass non-null text.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.IReminderUpdateActionEngineSuccess;

class ReminderUpdateActionSuccessEvent
implements IReminderUpdateActionEngineSuccess {
    public final String message;

    public ReminderUpdateActionSuccessEvent(String message) {
        this.message = message;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.message;
    }
}
