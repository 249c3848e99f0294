/*
 * Event contract that exposes one SecurityAlertNotificationResponse through its single accessor
 * method.
 */
package com.selrivo.user.modules.visitors.events.engine;

import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationResponse;

public interface ISecurityAlertNotificationSuccessEngineEvent {
    SecurityAlertNotificationResponse SecurityAlertNotification();

}
