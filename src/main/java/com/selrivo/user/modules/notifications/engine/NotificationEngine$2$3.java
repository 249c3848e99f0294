package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.events.engine.INotificationResponseEngineFailureEvent;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;

/**
 * Failure-type event whose isSuccess() is true, unlike NotificationEngine$2$2.
 * dismissNotification() and getApprovalNotification() return null.
 */
class NotificationEngine$2$3 implements INotificationResponseEngineFailureEvent {
    public final MessageTag val$message;

    public NotificationEngine$2$3(MessageTag messageTag) {
        this.val$message = messageTag;
    }

    @Override
    public final Boolean dismissNotification() {
        return null;
    }

    @Override
    public final Boolean isSuccess() {
        return Boolean.valueOf(true);
    }

    @Override
    public final MessageTag getMessage() {
        return this.val$message;
    }

    @Override
    public final ApprovalNotification getApprovalNotification() {
        return null;
    }
}
