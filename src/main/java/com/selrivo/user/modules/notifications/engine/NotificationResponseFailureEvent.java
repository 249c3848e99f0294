/*
 * Generic failure event for a notification response that carries only a message tag. It has no
 * callback, unlike ApprovalNotificationResponseFailureEvent, so it holds no approval notification
 * and isSuccess reports FALSE.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.events.engine.INotificationResponseEngineFailureEvent;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;

class NotificationResponseFailureEvent implements INotificationResponseEngineFailureEvent {
    public final MessageTag message;

    public NotificationResponseFailureEvent(MessageTag messageTag) {
        this.message = messageTag;
    }

    /**
     * Returns null rather than a Boolean value, so unboxing it directly would throw
     * NullPointerException.
     */
    @Override
    public final Boolean dismissNotification() {
        return null;
    }

    @Override
    public final MessageTag getMessage() {
        return this.message;
    }

    @Override
    public final ApprovalNotification getApprovalNotification() {
        return null;
    }

    @Override
    public final Boolean isSuccess() {
        return Boolean.valueOf(false);
    }
}
