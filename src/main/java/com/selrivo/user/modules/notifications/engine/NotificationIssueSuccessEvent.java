/*
 * Stateless marker event for a successful issue report. It carries no data, so only its type
 * matters to subscribers.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.events.engine.INotificationIssueEngineSuccessEvent;

class NotificationIssueSuccessEvent implements INotificationIssueEngineSuccessEvent {
    public NotificationIssueSuccessEvent() {
    }
}
