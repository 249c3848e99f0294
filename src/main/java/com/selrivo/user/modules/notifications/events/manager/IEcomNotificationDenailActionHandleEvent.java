/*
 * Event contract exposing an ApprovalNotification together with a boolean flag read through
 * getIsSubcription.
 */
package com.selrivo.user.modules.notifications.events.manager;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;

public interface IEcomNotificationDenailActionHandleEvent {
    public ApprovalNotification getApprovalNotification();

    public  boolean getIsSubcription();
}
