/*
 * Notification-response success event that keeps a title, a text and an ApprovalNotification. It
 * has no validation id and builds its validation status from the title and the text.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.events.engine.INotificationResponseEngineSuccessEvent;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;

class TitledNotificationResponseSuccessEvent
implements INotificationResponseEngineSuccessEvent {
    public final String title;
    public final String text;
    public final ApprovalNotification notification;

    public TitledNotificationResponseSuccessEvent(String title, String text, ApprovalNotification approvalNotification) {
        this.title = title;
        this.text = text;
        this.notification = approvalNotification;
    }

    @Override
    public final ApprovalNotification getApprovalNotification() {
        return this.notification;
    }

    @Override
    public final String getValidationId() {
        return null;
    }

    @Override
    public final MessageTag getValidationStatus() {
        // A new MessageTag is built on each call, so two calls give distinct objects with equal
        // contents, and edits to one returned tag never reach later calls.
        return new MessageTag(this.title, this.text);
    }
}
