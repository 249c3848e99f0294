/*
 * Issue-report failure event that carries an error message but never an approval notification.
 * getApprovalNotification always returns null, so subscribers must not rely on it.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.events.engine.INotificationIssueEngineFailureEvent;

class NotificationIssueFailureEvent implements INotificationIssueEngineFailureEvent {
    public final String error;

    public NotificationIssueFailureEvent(String str) {
        this.error = str;
    }

    @Override
    public final ApprovalNotification getApprovalNotification() {
        return null;
    }

    @Override
    public final String getMessage() {
        return this.error;
    }
}
