package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.NotificationListPojo;
import com.selrivo.user.modules.notifications.events.engine.INotificationListEngineSuccessEvent;

/**
 * Success event posted for any unrecognised error text. Listeners get an empty list instead of a
 * failure.
 */
class NotificationEngine$1$5 implements INotificationListEngineSuccessEvent {
    public final NotificationListPojo val$notificationList;

    public NotificationEngine$1$5(NotificationListPojo notificationListPojo) {
        this.val$notificationList = notificationListPojo;
    }

    @Override
    public final NotificationListPojo getNotificationList() {
        return this.val$notificationList;
    }
}
