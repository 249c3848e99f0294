/*
 * Event contract pairing an ApprovalNotification with a validation status that is a plain String.
 */
package com.selrivo.user.modules.notifications.events.manager;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;

public interface INotificationApprovalActionHandleEvent {
    ApprovalNotification getApprovalNotification();

    String getValidationStatus();

}
