/*
 * Exposes a notification count as a boxed Long, so it may be null.
 */
package com.selrivo.user.modules.notifications.events.engine;

public interface INotificationCountEngineEvent {

    Long getNotificationCount();
}
