package com.selrivo.user.modules.notifications.manager;

/**
 * <p>
 * The notification module interface
 */

public interface INotificationManager {
}
