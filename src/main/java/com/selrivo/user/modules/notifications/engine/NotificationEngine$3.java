package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.events.engine.INotificationResponseEngineSuccessEvent;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;

/**
 * Success event built from a title and text. The validation id is always null. Each
 * getValidationStatus call creates a new MessageTag, so callers get distinct objects built from
 * the same title and text.
 */
class NotificationEngine$3
implements INotificationResponseEngineSuccessEvent {
    public final String val$title;
    public final String val$text;
    public final ApprovalNotification val$notification;

    public NotificationEngine$3(String title, String text, ApprovalNotification approvalNotification) {
        this.val$title = title;
        this.val$text = text;
        this.val$notification = approvalNotification;
    }

    @Override
    public final ApprovalNotification getApprovalNotification() {
        return this.val$notification;
    }

    @Override
    public final String getValidationId() {
        return null;
    }

    @Override
    public final MessageTag getValidationStatus() {
        return new MessageTag(this.val$title, this.val$text);
    }
}
