/*
 * A separate IReminderUpdateActionEngineFailure type with the same shape as
 * ReminderUpdateActionFailureEvent: one stored message returned by a @NonNull getMessage, so pass
 * non-null.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.IReminderUpdateActionEngineFailure;

class ReminderUpdateActionLastFailureEvent
implements IReminderUpdateActionEngineFailure {
    public final String message;

    public ReminderUpdateActionLastFailureEvent(String message) {
        this.message = message;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.message;
    }
}
