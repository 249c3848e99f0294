/*
 * Failure event contract whose only payload is a message string.
 */
package com.selrivo.user.modules.notifications.events.manager;

public interface INotificationIssueManagerFailureEvent {

    String getMessage();
}
