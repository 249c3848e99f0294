/*
 * Success event for reminder details. It holds the reminder response and reads the flat and
 * placement IDs from the NotificationEngine$22 callback that made the request. Each ID getter
 * therefore reflects that callback's fields at call time.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.entity.InsuranceReminderResponse;
import com.selrivo.user.modules.notifications.events.engine.IReminderDetailsEngineSuccess;

class InsuranceReminderSuccessEvent
implements IReminderDetailsEngineSuccess {
    public final NotificationEngine$22 callback;
    public final InsuranceReminderResponse reminderResponse;

    public InsuranceReminderSuccessEvent(NotificationEngine$22 callback, InsuranceReminderResponse insuranceReminderResponse) {
        this.callback = callback;
        this.reminderResponse = insuranceReminderResponse;
    }

    @NonNull
    @Override
    public final String getFlatId() {
        return this.callback.flatId;
    }

    @NonNull
    @Override
    public final String getPlacementId() {
        return this.callback.placementId;
    }

    @NonNull
    @Override
    public final InsuranceReminderResponse getReminderResponse() {
        // Returns the same response reference given to the constructor, not a copy.
        return this.reminderResponse;
    }
}
