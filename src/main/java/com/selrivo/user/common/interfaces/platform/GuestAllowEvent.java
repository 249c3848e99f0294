/*
 * Event contract exposing a single ApprovalNotification through getApprovalNotification.
 */
package com.selrivo.user.common.interfaces.platform;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;

public interface GuestAllowEvent {
    ApprovalNotification getApprovalNotification();

}
