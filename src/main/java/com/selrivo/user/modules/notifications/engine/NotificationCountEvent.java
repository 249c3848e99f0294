package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.events.engine.INotificationCountEngineEvent;

class NotificationCountEvent implements INotificationCountEngineEvent {
    public NotificationCountEvent() {
        // Building this event always fails with a NullPointerException.
        throw null;
    }

    /**
     * getNotificationCount() always returns null.
     */
    @Override
    public final Long getNotificationCount() {
        return null;
    }
}
