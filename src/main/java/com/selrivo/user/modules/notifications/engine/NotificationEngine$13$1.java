package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.events.engine.IPushNotificationToQueue;

/**
 * Event asking listeners to queue an approval notification. The notification is returned exactly
 * as passed in.
 */
class NotificationEngine$13$1 implements IPushNotificationToQueue {
    public final ApprovalNotification val$approvalNotification;

    public NotificationEngine$13$1(ApprovalNotification approvalNotification) {
        this.val$approvalNotification = approvalNotification;
    }

    @Override
    public final ApprovalNotification getApprovalNotification() {
        return this.val$approvalNotification;
    }
}
