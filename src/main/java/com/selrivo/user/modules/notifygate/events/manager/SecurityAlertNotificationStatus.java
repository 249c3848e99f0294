/*
 * Implementers return a SecurityAlertNotificationStatusData from
 * securityAlertNotificationStatusData, a getter without the get prefix.
 */
package com.selrivo.user.modules.notifygate.events.manager;

import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationStatusData;

public interface SecurityAlertNotificationStatus {
    SecurityAlertNotificationStatusData securityAlertNotificationStatusData();
}
