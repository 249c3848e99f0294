/*
 * Success event carrying the notification list from a normal reply. NotificationListCallback makes
 * sure the list object and its localservices are non-null before posting it.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.NotificationListPojo;
import com.selrivo.user.modules.notifications.events.engine.INotificationListEngineSuccessEvent;

class NotificationListSuccessEvent implements INotificationListEngineSuccessEvent {
    public final NotificationListPojo notificationList;

    public NotificationListSuccessEvent(NotificationListPojo notificationListPojo) {
        this.notificationList = notificationListPojo;
    }

    @Override
    public final NotificationListPojo getNotificationList() {
        return this.notificationList;
    }
}
