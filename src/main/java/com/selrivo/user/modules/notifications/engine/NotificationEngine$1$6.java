package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.NotificationListPojo;
import com.selrivo.user.modules.notifications.events.engine.INotificationListEngineSuccessEvent;

/**
 * Success event posted when the list response has no data. It always carries an empty local
 * services list.
 */
class NotificationEngine$1$6 implements INotificationListEngineSuccessEvent {
    public final NotificationListPojo val$notificationList;

    public NotificationEngine$1$6(NotificationListPojo notificationListPojo) {
        this.val$notificationList = notificationListPojo;
    }

    @Override
    public final NotificationListPojo getNotificationList() {
        return this.val$notificationList;
    }
}
