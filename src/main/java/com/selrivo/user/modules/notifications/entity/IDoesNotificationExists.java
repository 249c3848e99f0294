/*
 * Supplies a NotificationExistsModel to the code that asks for it.
 */
package com.selrivo.user.modules.notifications.entity;

public interface IDoesNotificationExists {
    NotificationExistsModel getNotificationExistsModel();
}
