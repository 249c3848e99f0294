package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.events.engine.INotificationResponseEngineFailureEvent;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;

/**
 * Failure event whose isSuccess is TRUE, like the failure events ValidateUpdateListingCallback raises after
 * a response arrives. dismissNotification returns null rather than FALSE, so check for null before
 * unboxing.
 */
class ApprovalNotificationResponseFailureEvent
implements INotificationResponseEngineFailureEvent {
    public final NotificationEngine$4 callback;
    public final MessageTag message;

    public ApprovalNotificationResponseFailureEvent(NotificationEngine$4 callback, MessageTag messageTag) {
        this.callback = callback;
        this.message = messageTag;
    }

    @Override
    public final Boolean dismissNotification() {
        return null;
    }

    @Override
    public final ApprovalNotification getApprovalNotification() {
        return this.callback.notification;
    }

    @Override
    public final MessageTag getMessage() {
        return this.message;
    }

    @Override
    public final Boolean isSuccess() {
        return Boolean.TRUE;
    }
}
