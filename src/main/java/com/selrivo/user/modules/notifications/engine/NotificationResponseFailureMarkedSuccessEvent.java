/*
 * Carries one MessageTag as the message of a notification-response failure event. Every other
 * accessor returns a fixed value, so the tag given at construction is the only state.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.events.engine.INotificationResponseEngineFailureEvent;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;

/**
 * Failure-type event whose isSuccess() is true, unlike NotificationResponseFailureEvent.
 * dismissNotification() and getApprovalNotification() return null.
 */
class NotificationResponseFailureMarkedSuccessEvent implements INotificationResponseEngineFailureEvent {
    public final MessageTag message;

    public NotificationResponseFailureMarkedSuccessEvent(MessageTag messageTag) {
        this.message = messageTag;
    }

    @Override
    public final Boolean dismissNotification() {
        return null;
    }

    @Override
    public final Boolean isSuccess() {
        // Boolean.valueOf(true) returns the cached Boolean.TRUE instance, so an identity check
        // against Boolean.TRUE also holds.
        return Boolean.valueOf(true);
    }

    @Override
    public final MessageTag getMessage() {
        return this.message;
    }

    @Override
    public final ApprovalNotification getApprovalNotification() {
        return null;
    }
}
