/*
 * Exposes a failure message string together with the related ApprovalNotification.
 */
package com.selrivo.user.modules.notifications.events.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;

public interface INotificationIssueEngineFailureEvent {

    String getMessage();
    ApprovalNotification getApprovalNotification();


}
