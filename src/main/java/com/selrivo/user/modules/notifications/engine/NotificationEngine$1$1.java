package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.NotificationListPojo;
import com.selrivo.user.modules.notifications.events.engine.INotificationListEngineSuccessEvent;

/**
 * Success event for the notification list. The list is fixed at construction and handed out
 * unchanged.
 */
class NotificationEngine$1$1 implements INotificationListEngineSuccessEvent {
    public final NotificationListPojo val$notificationList;

    public NotificationEngine$1$1(NotificationListPojo notificationListPojo) {
        this.val$notificationList = notificationListPojo;
    }

    @Override
    public final NotificationListPojo getNotificationList() {
        return this.val$notificationList;
    }
}
