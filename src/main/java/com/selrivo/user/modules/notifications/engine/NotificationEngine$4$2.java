package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.events.engine.INotificationResponseEngineFailureEvent;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;

/**
 * Failure event whose isSuccess is TRUE, like the failure events NotificationEngine$5 raises after
 * a response arrives. dismissNotification returns null rather than FALSE, so check for null before
 * unboxing.
 */
class NotificationEngine$4$2
implements INotificationResponseEngineFailureEvent {
    public final NotificationEngine$4 callback;
    public final MessageTag val$message;

    public NotificationEngine$4$2(NotificationEngine$4 notificationEngine$4, MessageTag messageTag) {
        this.callback = notificationEngine$4;
        this.val$message = messageTag;
    }

    @Override
    public final Boolean dismissNotification() {
        return null;
    }

    @Override
    public final ApprovalNotification getApprovalNotification() {
        return this.callback.val$notification;
    }

    @Override
    public final MessageTag getMessage() {
        return this.val$message;
    }

    @Override
    public final Boolean isSuccess() {
        return Boolean.TRUE;
    }
}
