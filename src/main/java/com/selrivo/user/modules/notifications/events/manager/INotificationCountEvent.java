/*
 * Event contract whose single payload is a notification count as a Long.
 */
package com.selrivo.user.modules.notifications.events.manager;

public interface INotificationCountEvent {
    Long getNotificationCount();
}
