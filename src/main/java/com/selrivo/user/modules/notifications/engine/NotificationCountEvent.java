/*
 * Event carrying the notification count. NotificationCountCallback posts it only after reading a
 * non-null totalNotifications value.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.events.engine.INotificationCountEngineEvent;

class NotificationCountEvent implements INotificationCountEngineEvent {
    public final Long notificationCount;

    public NotificationCountEvent(Long notificationCount) {
        this.notificationCount = notificationCount;
    }

    /**
     * The count read from the response.
     */
    @Override
    public final Long getNotificationCount() {
        return this.notificationCount;
    }
}
