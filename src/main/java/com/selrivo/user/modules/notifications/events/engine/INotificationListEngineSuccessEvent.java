/*
 * Exposes one NotificationListPojo through getNotificationList as its only member.
 */
package com.selrivo.user.modules.notifications.events.engine;

import com.selrivo.user.modules.notifications.entity.NotificationListPojo;

public interface INotificationListEngineSuccessEvent {

    NotificationListPojo  getNotificationList();
}
