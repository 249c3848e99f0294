/*
 * Success event for a response to an approval notification. It pairs the validation status tag
 * given at construction with the notification held by the NotificationEngine$4 callback, which is
 * read from that callback on each call.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.events.engine.INotificationResponseEngineSuccessEvent;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;

class ApprovalNotificationResponseSuccessEvent
implements INotificationResponseEngineSuccessEvent {
    public final NotificationEngine$4 callback;
    public final MessageTag validationStatus;

    public ApprovalNotificationResponseSuccessEvent(NotificationEngine$4 callback, MessageTag messageTag) {
        this.callback = callback;
        this.validationStatus = messageTag;
    }

    @Override
    public final ApprovalNotification getApprovalNotification() {
        return this.callback.notification;
    }

    /**
     * Always null, so this event never delivers a validation ID and callers must check for null
     * before using it.
     */
    @Override
    public final String getValidationId() {
        return null;
    }

    @Override
    public final MessageTag getValidationStatus() {
        return this.validationStatus;
    }
}
