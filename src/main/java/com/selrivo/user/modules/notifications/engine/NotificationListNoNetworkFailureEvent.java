/*
 * Failure event for a notification-list request whose error text exactly matched the no-network
 * message. It returns that text unchanged.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.INotificationListEngineFailureEvent;

class NotificationListNoNetworkFailureEvent implements INotificationListEngineFailureEvent {
    public final String error;

    public NotificationListNoNetworkFailureEvent(String str) {
        this.error = str;
    }

    @Override
    @NonNull
    public final String getMessage() {
        return this.error;
    }
}
