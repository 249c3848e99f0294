/*
 * Contract with a single String getter named getErrorMessage and nothing else.
 */
package com.selrivo.user.modules.notifygate.events.manager;

public interface ISecurityAlertNotificationFailureManagerEvent {
    String getErrorMessage();
}
