/*
 * Failure contract that exposes nothing but a message string.
 */
package com.selrivo.user.modules.notifications.events.manager;

public interface ISetNotificationSettingFailure {
    String getMessage();
}
