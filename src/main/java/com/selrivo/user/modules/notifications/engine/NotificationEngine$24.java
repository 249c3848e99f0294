package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.events.engine.INetworkSlowEngineEvent;

/**
 * Network-slow event that always reports the network as not slow.
 */
class NotificationEngine$24
implements INetworkSlowEngineEvent {
    public NotificationEngine$24() {
    }

    @Override
    public final boolean isNetworkSlow() {
        return false;
    }
}
