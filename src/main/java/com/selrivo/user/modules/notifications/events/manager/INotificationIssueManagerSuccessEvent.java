/*
 * Marker contract for a success event; it declares no methods.
 */
package com.selrivo.user.modules.notifications.events.manager;

public interface INotificationIssueManagerSuccessEvent {
}
