/*
 * Exposes one ApprovalNotification through getApprovalNotification as its only member.
 */
package com.selrivo.user.modules.notifications.events.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;

public interface IPushNotificationToQueue {
    ApprovalNotification getApprovalNotification();
}
