/*
 * Success event contract that hands over one NotificationListPojo.
 */
package com.selrivo.user.modules.notifications.events.manager;

import com.selrivo.user.modules.notifications.entity.NotificationListPojo;

public interface INotificationListManagerSuccessEvent {

    NotificationListPojo getNotificationList();
}
