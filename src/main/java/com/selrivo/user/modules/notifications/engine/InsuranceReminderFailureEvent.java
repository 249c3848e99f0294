/*
 * Reminder-details failure event carrying a message supplied by its creator. The message may be
 * null, as the getter's annotation allows.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.notifications.events.engine.IReminderDetailsEngineFailure;

class InsuranceReminderFailureEvent
implements IReminderDetailsEngineFailure {
    public final String message;

    public InsuranceReminderFailureEvent(String message) {
        this.message = message;
    }

    @Nullable
    @Override
    public final String getMessage() {
        return this.message;
    }
}
