/*
 * Failure event contract that reports its outcome only through a message string.
 */
package com.selrivo.user.modules.notifications.events.manager;

public interface INotificationListManagerFailureEvent {

    String getMessage();
}
