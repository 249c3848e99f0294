package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.events.engine.INetworkSlowEngineEvent;

/**
 * Counterpart of NetworkNotSlowEvent: it always reports the network as slow.
 */
class NetworkSlowEvent
implements INetworkSlowEngineEvent {
    public NetworkSlowEvent() {
    }

    @Override
    public final boolean isNetworkSlow() {
        return true;
    }
}
