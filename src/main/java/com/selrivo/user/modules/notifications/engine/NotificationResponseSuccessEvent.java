/*
 * Success event for a notification response. It reads its validation id from the
 * NotificationEngine$2 it was built with and returns the MessageTag passed in as the validation
 * status. It carries no ApprovalNotification.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.events.engine.INotificationResponseEngineSuccessEvent;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;

class NotificationResponseSuccessEvent implements INotificationResponseEngineSuccessEvent {
    public final NotificationEngine$2 callback;
    public final MessageTag validationStatus;

    public NotificationResponseSuccessEvent(NotificationEngine$2 callback, MessageTag messageTag) {
        this.callback = callback;
        this.validationStatus = messageTag;
    }

    @Override
    public final ApprovalNotification getApprovalNotification() {
        return null;
    }

    @Override
    public final String getValidationId() {
        // The id is read from callback on each call, not stored here; a null callback throws
        // NullPointerException at this point.
        return this.callback.validationId;
    }

    @Override
    public final MessageTag getValidationStatus() {
        return this.validationStatus;
    }
}
