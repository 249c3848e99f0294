package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.entity.InsuranceReminderResponse;
import com.selrivo.user.modules.notifications.events.engine.IReminderDetailsEngineSuccess;

/**
 * Success event for insurance reminder details. The flat and placement ids are read through
 * callback from the enclosing NotificationEngine$22 on every call, and only the reminder response
 * is held here.
 */
class NotificationEngine$22$1
implements IReminderDetailsEngineSuccess {
    public final NotificationEngine$22 callback;
    public final InsuranceReminderResponse val$reminderResponse;

    public NotificationEngine$22$1(NotificationEngine$22 notificationEngine$22, InsuranceReminderResponse insuranceReminderResponse) {
        this.callback = notificationEngine$22;
        this.val$reminderResponse = insuranceReminderResponse;
    }

    @NonNull
    @Override
    public final String getFlatId() {
        return this.callback.val$flatId;
    }

    @NonNull
    @Override
    public final String getPlacementId() {
        return this.callback.val$placementId;
    }

    @NonNull
    @Override
    public final InsuranceReminderResponse getReminderResponse() {
        return this.val$reminderResponse;
    }
}
