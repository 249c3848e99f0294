package com.selrivo.user.modules.dashboard.engine;

import com.selrivo.user.modules.dashboard.events.IHouseholdDetailsFailureEngineEvent;

/**
 * Event implementation to wrap up failure message data and post to event bus.
 */
class HouseholdFailureMessageEvent implements IHouseholdDetailsFailureEngineEvent {

    private String message;

    /**
     * The engine passes either the default text or the server's message field, never null.
     */
    HouseholdFailureMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
