/*
 * Exposes a notification's identifier and attempt value, both as strings.
 */
package com.selrivo.user.modules.notifications.entity;

public interface IAcknowlegmentService {
    String getNotificationId();
    String getNotificationAttempt();
}
