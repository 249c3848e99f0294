package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.events.engine.INotificationResponseEngineSuccessEvent;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;

/**
 * Success event with a ready-made status. The notification is read through callback from the
 * enclosing NotificationEngine$4 on each call, and the validation id is always null.
 */
class NotificationEngine$4$1
implements INotificationResponseEngineSuccessEvent {
    public final NotificationEngine$4 callback;
    public final MessageTag val$validationStatus;

    public NotificationEngine$4$1(NotificationEngine$4 notificationEngine$4, MessageTag messageTag) {
        this.callback = notificationEngine$4;
        this.val$validationStatus = messageTag;
    }

    @Override
    public final ApprovalNotification getApprovalNotification() {
        return this.callback.val$notification;
    }

    @Override
    public final String getValidationId() {
        return null;
    }

    @Override
    public final MessageTag getValidationStatus() {
        return this.val$validationStatus;
    }
}
