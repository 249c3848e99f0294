/*
 * Implementers expose a SecurityAlertNotificationResponse through
 * getSecurityAlertNotificationResponse, this interface's single method.
 */
package com.selrivo.user.modules.notifygate.events.manager;

import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationResponse;

public interface ISecurityAlertNotificationSuccessManagerEvent {

    SecurityAlertNotificationResponse getSecurityAlertNotificationResponse();
}
