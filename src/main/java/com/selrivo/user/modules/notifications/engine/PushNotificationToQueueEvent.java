/*
 * Event carrying one ApprovalNotification, which getApprovalNotification returns as given; nothing
 * here checks it, so a null passed in comes back as null.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.events.engine.IPushNotificationToQueue;

class PushNotificationToQueueEvent implements IPushNotificationToQueue {
    public final ApprovalNotification approvalNotification;

    public PushNotificationToQueueEvent(ApprovalNotification approvalNotification) {
        this.approvalNotification = approvalNotification;
    }

    @Override
    public final ApprovalNotification getApprovalNotification() {
        return this.approvalNotification;
    }
}
