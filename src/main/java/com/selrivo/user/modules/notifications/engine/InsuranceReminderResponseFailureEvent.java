/*
 * Reminder-details failure event whose message comes from the reminder response itself, not from a
 * separate string.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.notifications.entity.InsuranceReminderResponse;
import com.selrivo.user.modules.notifications.events.engine.IReminderDetailsEngineFailure;

class InsuranceReminderResponseFailureEvent
implements IReminderDetailsEngineFailure {
    public final InsuranceReminderResponse reminderResponse;

    public InsuranceReminderResponseFailureEvent(InsuranceReminderResponse insuranceReminderResponse) {
        this.reminderResponse = insuranceReminderResponse;
    }

    @Nullable
    @Override
    public final String getMessage() {
        // The text is read from the response on each call rather than stored. A null response
        // given to the constructor makes this call throw NullPointerException.
        return this.reminderResponse.getMessage();
    }
}
