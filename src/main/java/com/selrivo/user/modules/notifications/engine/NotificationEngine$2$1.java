package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.events.engine.INotificationResponseEngineSuccessEvent;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;

/**
 * Response success event. It reads the validation id from the outer callback instead of storing
 * its own. getApprovalNotification() is always null.
 */
class NotificationEngine$2$1 implements INotificationResponseEngineSuccessEvent {
    public final NotificationEngine$2 callback;
    public final MessageTag val$validationStatus;

    public NotificationEngine$2$1(NotificationEngine$2 notificationEngine$2, MessageTag messageTag) {
        this.callback = notificationEngine$2;
        this.val$validationStatus = messageTag;
    }

    @Override
    public final ApprovalNotification getApprovalNotification() {
        return null;
    }

    @Override
    public final String getValidationId() {
        return this.callback.val$validationId;
    }

    @Override
    public final MessageTag getValidationStatus() {
        return this.val$validationStatus;
    }
}
