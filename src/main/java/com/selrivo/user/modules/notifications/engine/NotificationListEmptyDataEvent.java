/*
 * List event posted when the server returns no data. It implements the success interface and
 * carries an empty list built by NotificationListCallback, so subscribers treat it like an
 * ordinary success.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.NotificationListPojo;
import com.selrivo.user.modules.notifications.events.engine.INotificationListEngineSuccessEvent;

class NotificationListEmptyDataEvent implements INotificationListEngineSuccessEvent {
    public final NotificationListPojo notificationList;

    public NotificationListEmptyDataEvent(NotificationListPojo notificationListPojo) {
        this.notificationList = notificationListPojo;
    }

    @Override
    public final NotificationListPojo getNotificationList() {
        return this.notificationList;
    }
}
