/*
 * Network-speed event that always reports the network as not slow. It holds no state, so any
 * instance is interchangeable.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.events.engine.INetworkSlowEngineEvent;

class NetworkNotSlowEvent
implements INetworkSlowEngineEvent {
    public NetworkNotSlowEvent() {
    }

    @Override
    public final boolean isNetworkSlow() {
        return false;
    }
}
