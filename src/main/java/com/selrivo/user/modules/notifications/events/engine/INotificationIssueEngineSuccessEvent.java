/*
 * Marker interface with no methods; implementing it carries no data.
 */
package com.selrivo.user.modules.notifications.events.engine;

public interface INotificationIssueEngineSuccessEvent {

}
