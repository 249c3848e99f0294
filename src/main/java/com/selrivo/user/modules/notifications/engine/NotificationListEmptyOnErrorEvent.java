/*
 * List event posted for an error message that matches none of the three known cases. Though an
 * error caused it, it implements the success interface and carries an empty list.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.NotificationListPojo;
import com.selrivo.user.modules.notifications.events.engine.INotificationListEngineSuccessEvent;

class NotificationListEmptyOnErrorEvent implements INotificationListEngineSuccessEvent {
    public final NotificationListPojo notificationList;

    public NotificationListEmptyOnErrorEvent(NotificationListPojo notificationListPojo) {
        this.notificationList = notificationListPojo;
    }

    @Override
    public final NotificationListPojo getNotificationList() {
        return this.notificationList;
    }
}
