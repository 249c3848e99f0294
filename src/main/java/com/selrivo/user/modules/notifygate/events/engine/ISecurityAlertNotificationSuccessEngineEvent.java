/*
 * Implementers expose a SecurityAlertNotificationResponse through
 * getSecurityAlertNotificationData, the interface's only method.
 */
package com.selrivo.user.modules.notifygate.events.engine;

import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationResponse;

public interface ISecurityAlertNotificationSuccessEngineEvent {
    SecurityAlertNotificationResponse getSecurityAlertNotificationData();
}
