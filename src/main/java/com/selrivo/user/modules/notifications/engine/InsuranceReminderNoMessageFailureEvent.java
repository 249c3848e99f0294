/*
 * Reminder-details failure event with no message. getMessage always returns null, so subscribers
 * must show their own text.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.notifications.events.engine.IReminderDetailsEngineFailure;

class InsuranceReminderNoMessageFailureEvent
implements IReminderDetailsEngineFailure {
    public InsuranceReminderNoMessageFailureEvent() {
    }

    @Nullable
    @Override
    public final String getMessage() {
        return null;
    }
}
