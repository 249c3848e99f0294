/*
 * Implementers return a SecurityAlertNotificationResponse from getSecurityAlertNotification, the
 * only method declared here.
 */
package com.selrivo.user.modules.notifygate.events.manager;

import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationResponse;

public interface ISecurityAlertNotifcationManagerSuccessEvent {
    SecurityAlertNotificationResponse getSecurityAlertNotification();
}
