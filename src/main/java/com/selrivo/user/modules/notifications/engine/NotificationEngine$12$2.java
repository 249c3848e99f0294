package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.events.engine.INotificationIssueEngineFailureEvent;

/**
 * Issue report failure event. getApprovalNotification() always returns null, so only the message
 * describes the failure.
 */
class NotificationEngine$12$2 implements INotificationIssueEngineFailureEvent {
    public final String val$error;

    public NotificationEngine$12$2(String str) {
        this.val$error = str;
    }

    @Override
    public final ApprovalNotification getApprovalNotification() {
        return null;
    }

    @Override
    public final String getMessage() {
        return this.val$error;
    }
}
