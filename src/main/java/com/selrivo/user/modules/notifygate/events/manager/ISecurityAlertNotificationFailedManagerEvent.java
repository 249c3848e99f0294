/*
 * Declares one getter, getErrorMessage, which returns a String message value.
 */
package com.selrivo.user.modules.notifygate.events.manager;

public interface ISecurityAlertNotificationFailedManagerEvent {
    String getErrorMessage();
}
