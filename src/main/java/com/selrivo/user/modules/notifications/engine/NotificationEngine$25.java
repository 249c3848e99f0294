package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.events.engine.INetworkSlowEngineEvent;

/**
 * Counterpart of NotificationEngine$24: it always reports the network as slow.
 */
class NotificationEngine$25
implements INetworkSlowEngineEvent {
    public NotificationEngine$25() {
    }

    @Override
    public final boolean isNetworkSlow() {
        return true;
    }
}
